// Stand-in for Paper's EventPriority, in the order handlers run.
package org.bukkit.event;

public enum EventPriority { NORMAL, HIGHEST }
