// Stand-in for RongCloud's IM kit (a chat server can't be had): kit-wide features: the image engine.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {

    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    public void setKitImageEngine(GlideKitImageEngine engine) {
        if (engine != null) {
            kitImageEngine = engine;
        }
    }

    public GlideKitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
