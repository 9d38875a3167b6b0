/*
 * Single-method interface that lets one object handle clicks from several views, told apart by id.
 */
package callback;

/**
 * Data binding's generated click callback: a binding that is its views' click target gets the id
 * its ClickListener was made with.
 */
public interface ClickHandler {
    void onClick(int sourceId);
}
