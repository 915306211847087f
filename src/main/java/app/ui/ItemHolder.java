package app.ui;

/**
 * The holder ListState.mapper turns into a lifecycle observer (ViewUpdateAction kind 2).
 */
public interface ItemHolder {
}
