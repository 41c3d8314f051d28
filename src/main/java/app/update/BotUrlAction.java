/*
 * Zero-argument callback that looks up the bot_url string in state.account and hands it to
 * onBotUrl.h. Both variants run the same steps.
 */
package app.update;

import app.api.JsonUtils;
import kotlin.Unit;

public final class BotUrlAction implements v4.a_2 {
    public final int variant;
    public final UiState state;
    public final v4.c_2 onBotUrl;

    public BotUrlAction(UiState state, v4.c_2 onBotUrl, int variant) {
        this.variant = variant;
        this.state = state;
        this.onBotUrl = onBotUrl;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // account is read from state each time a() runs, not at construction. A null
                // account or a missing bot_url leaves onBotUrl untouched.
                u5.w_2 json = state.account;
                if (json != null) {
                    String botUrl = JsonUtils.getString(json, "bot_url");
                    if (botUrl != null) {
                        // h only ever receives a non-null string. The method returns Unit.INSTANCE
                        // whether or not it was called.
                        this.onBotUrl.h(botUrl);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                u5.w_2 json = state.account;
                if (json != null) {
                    String botUrl = JsonUtils.getString(json, "bot_url");
                    if (botUrl != null) {
                        this.onBotUrl.h(botUrl);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
