/*
 * Abstract base for commands. Each has a fixed priority and a delay set from the seconds argument,
 * and subclasses supply execute.
 */
package app.commands;

import app.results.CommandResult;

public abstract class Command {

    public final int priority;
    public final int delay;

    public Command(int priority, int seconds) {
        this.priority = priority;
        this.delay = seconds;
    }

    public abstract void execute(CommandResult result);
}
