// Stand-in for Paper's PotionEffect.
package org.bukkit.potion;

public interface PotionEffect { PotionEffectType getType(); }
