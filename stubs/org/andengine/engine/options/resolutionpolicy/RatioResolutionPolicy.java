/* Stand-in for AndEngine's RatioResolutionPolicy: keeps the ratio; nothing is rendered. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    private final float ratio;

    public RatioResolutionPolicy(float ratio) {
        this.ratio = ratio;
    }
}
