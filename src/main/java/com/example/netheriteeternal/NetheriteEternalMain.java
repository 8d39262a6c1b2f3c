/*
 * Fabric entry point that logs one line under the netherite_eternal logger, then registers the
 * block-attack and entity-attack listeners.
 */
package com.example.netheriteeternal;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetheriteEternalMain implements ModInitializer {
    public static final String MOD_ID = "netherite_eternal";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Netherite Eternal mod cargado!");
        NetheriteAttackBlockCallback.register();
        NetheriteAttackEntityCallback.register();
    }
}
