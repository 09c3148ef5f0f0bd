// Stand-in for the Paper API's PotionEffectType.
package org.bukkit.potion;

public class PotionEffectType {}
