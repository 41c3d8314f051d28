/*
 * Reads the "bot_url" string from the captured screen state's account JSON and passes it to the
 * handler given at construction. Both kind branches do the same thing. The handler is not called
 * when the account is null or has no such string, and every path returns Unit.
 */
package app.update3;

import app.vpn.JsonPrinting;
import kotlin.Unit;
import v4.Function0;
import kotlin.jvm.functions.Function1;

public final class BotUrlAction implements Function0 {
    public final int kind;
    public final ScreenState state;
    public final Function1 handler;

    public BotUrlAction(ScreenState state, Function1 handler, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String url;
                kotlinx.serialization.json.JsonObject account = this.state.account;
                // The && short-circuits, so getString runs only on a non-null account, and the
                // handler runs only on a non-null result.
                if (account != null && (url = JsonPrinting.getString(account, "bot_url")) != null) {
                    this.handler.invoke(url);
                }
                return Unit.INSTANCE;
            }
        }
        String url;
        kotlinx.serialization.json.JsonObject account = this.state.account;
        if (account != null && (url = JsonPrinting.getString(account, "bot_url")) != null) {
            this.handler.invoke(url);
        }
        return Unit.INSTANCE;
    }
}
