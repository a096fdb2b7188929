package app.support;

import app.shared.ListHandler;

public final class ClearListConsumer implements h0.s.a.a {
  public final ListHandler handler;

  public ClearListConsumer(ListHandler handler) {
    this.handler = handler;
  }

  /**
   * The argument is ignored; every call just clears the handler.
   */
  @Override
  public final void a(Object it) {
    handler.clear();
  }
}
