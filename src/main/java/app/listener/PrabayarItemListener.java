package app.listener;

/**
 * What CpPrabayarSelector reports a picked operator to: the prepaid screen's operator listener.
 */
public interface PrabayarItemListener extends OperatorSelectListener {
}
