/*
 * Registers and removes listeners under the ErrorMapper class key. Both changes happen under the
 * instance lock. subscribe creates the inner concurrent map on first use and maps the listener to
 * the executor set in the constructor. unsubscribe drops the inner map once it is empty.
 */
package app.injection;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.concurrent2.MainThreadExecutor;
import errors.ErrorMapper;
import listener.EventListener;

/**
 * Keeps the listeners registered for {@link ErrorMapper} events, each mapped to the executor it was
 * registered with.
 */
public final class EventBus implements events.Subscriber, events.Publisher {

  public final HashMap listeners = new HashMap<>();

  /**
   * This is always MainThreadExecutor.INSTANCE, because the constructor sets it and nothing else
   * does.
   */
  public final Executor executor;

  public ArrayDeque pending;

  public EventBus() {
    MainThreadExecutor defaultExecutor = MainThreadExecutor.INSTANCE;
    this.pending = new ArrayDeque<>();
    this.executor = defaultExecutor;
  }


  public final void subscribe(EventListener listener) {
    Executor executor = this.executor;
    synchronized (this) {
      // getClass throws NullPointerException here if the executor is null, before the map is
      // changed.
      executor.getClass();
      if (!this.listeners.containsKey(ErrorMapper.class)) {
        this.listeners.put(ErrorMapper.class, new ConcurrentHashMap());
      }

      ((ConcurrentHashMap) this.listeners.get(ErrorMapper.class)).put(listener, executor);
    }
  }

  public final void unsubscribe(EventListener listener) {
    synchronized (this) {
      // A null listener throws NullPointerException here, so it is never looked up in the map.
      listener.getClass();
      if (this.listeners.containsKey(ErrorMapper.class)) {
        ConcurrentHashMap handlers = (ConcurrentHashMap) this.listeners.get(ErrorMapper.class);
        handlers.remove(listener);
        // Removing the empty inner map makes containsKey false again, so the next subscribe
        // creates a new map.
        if (handlers.isEmpty()) {
          this.listeners.remove(ErrorMapper.class);
        }

      }
    }
  }

}
