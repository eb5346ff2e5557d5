package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's request description (see KsAdSDK); only the position is kept.
 */
public class KsScene {
    private long posId;

    public long getPosId() {
        return posId;
    }

    public void setPosId(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
