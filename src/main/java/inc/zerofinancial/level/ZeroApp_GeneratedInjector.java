package inc.zerofinancial.level;

public interface ZeroApp_GeneratedInjector {
    /**
     * Called with the application to fill its injected fields in onCreate, before super.onCreate().
     */
    void injectZeroApp(ZeroApp zeroApp);
}
