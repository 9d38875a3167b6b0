// Stand-in for Lottie's CompositionLayer: the root layer, drawn at a progress.
package layers;

public class LayerRenderer {
    /**
     * The empty body draws nothing at any progress, unlike Lottie's CompositionLayer, which passes
     * the progress on to its child layers.
     */
    public void setProgress(float progress) {
    }
}
