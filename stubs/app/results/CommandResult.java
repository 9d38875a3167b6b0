// Stand-in for a library result type of unknown provenance (app.results.CommandResult); only named as a type.
package app.results;

public class CommandResult {
}
