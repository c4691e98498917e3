/* Stand-in for the AdMob SDK's request configuration. */
package ads;

public final class RequestConfiguration {
    private final String maxAdContentRating;
    private final boolean childDirected;

    RequestConfiguration(String maxAdContentRating, boolean childDirected) {
        this.maxAdContentRating = maxAdContentRating;
        this.childDirected = childDirected;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public boolean isChildDirected() {
        return childDirected;
    }
}
