// Stand-in for the Paper API's PluginCommand: runs its executor and answers with the usage when it returns false.
package org.bukkit.command;

import net.kyori.adventure.text.Component;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    public PluginCommand(String name, String usage) { super(name); this.usage = usage == null ? "/<command>" : usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor.onCommand(sender, this, label, args)) return true;
        sender.sendMessage(Component.text(usage.replace("<command>", label)));
        return false;
    }
}
