/*
 * Gives Mod Menu a factory that builds a ConfigScreen, using the parent screen it is passed as the
 * screen to return to.
 */
package com.privetia.groundeditems.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
