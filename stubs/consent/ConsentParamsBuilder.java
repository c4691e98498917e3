/* Stand-in for the consent SDK's request parameters builder. */
package consent;

public final class ConsentParamsBuilder {
    public ConsentParamsBuilder setDefaults() {
        return this;
    }

    public ConsentParams build() {
        return new ConsentParams();
    }
}
