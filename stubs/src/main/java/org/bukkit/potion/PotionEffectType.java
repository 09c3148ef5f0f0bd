// Stand-in for Paper's PotionEffectType.
package org.bukkit.potion;

public class PotionEffectType {}
