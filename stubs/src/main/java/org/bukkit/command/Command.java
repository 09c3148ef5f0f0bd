// Stand-in for Paper's Command and PluginCommand.
package org.bukkit.command;

import net.kyori.adventure.text.Component;

public class Command {
    private final String name, usage;
    private CommandExecutor executor;
    public Command(String name, String usage) { this.name = name; this.usage = usage == null ? "/<command>" : usage; }
    public String getName() { return name; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * An unset executor throws here; Bukkit's PluginCommand defaults to its plugin.
     */
    public void execute(CommandSender sender, String label, String[] args) { if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(Component.text(usage.replace("<command>", label))); }
}
