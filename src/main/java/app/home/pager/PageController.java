package app.home.pager;

public interface PageController {

    void load();

    void reset();

    /**
     * Read when a page binds and on every RESET result, then passed to setEnableLoadMore on the loadMoreModule.
     */
    boolean isEnabled();

}
