/* Stand-in for the AdMob SDK's request configuration builder; its defaults tag requests as child-directed. */
package ads;

public final class RequestConfigurationBuilder {
    private String maxAdContentRating;
    private boolean childDirected;

    public RequestConfigurationBuilder setContentRating(String rating) {
        maxAdContentRating = rating;
        return this;
    }

    public RequestConfigurationBuilder applyDefaults() {
        childDirected = true;
        return this;
    }

    public RequestConfiguration build() {
        return new RequestConfiguration(maxAdContentRating, childDirected);
    }
}
