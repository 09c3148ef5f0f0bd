// Stand-in for Paper's Sound.
package org.bukkit;

public enum Sound { UI_TOAST_CHALLENGE_COMPLETE }
