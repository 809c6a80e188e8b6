package tw.com.belveren.core.register;

/**
 * The legal representative case of a minor: both parents, or a single parent or guardian.
 */
public enum ParentType {
    Parents("1"),
    SingleParent("2");

    private final String type;

    ParentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
