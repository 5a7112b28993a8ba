/*
 * Ways PageObserver applies a DataWrapper; it branches on ordinal, so order matters.
 */
package app.home.pager;

public enum LoadOp {
    APPEND, RESET, COMPLICATE, FAIL
}
