// Stand-in for the Paper API's WorldType.
package org.bukkit;

public enum WorldType { NORMAL }
