/*
 * Adapts a two-argument BiConsumer callback to a StringPairSink, forwarding the first argument as
 * the key and the second as the value.
 */
package io.nornelio.api.evaluation;

import sink.StringPairSink;

import java.util.function.BiConsumer;

public final class StringPairConsumer implements BiConsumer {
    public final StringPairSink handler;

    public StringPairConsumer(StringPairSink handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object first, Object second) {
        // Either argument that is not a String throws ClassCastException here, while nulls pass
        // the casts.
        final String key = (String)first;
        final String value = (String)second;
        this.handler.put(key, value);
    }
}
