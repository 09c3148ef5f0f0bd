// Stand-in for Paper's WorldType.
package org.bukkit;

public enum WorldType { NORMAL }
