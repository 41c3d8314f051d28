/*
 * Renders one fixed text per instance. kind indexes TEXTS, and c passes TEXTS[kind] to m0.l2_2.b
 * with the same remaining arguments for every kind.
 */
package app.update3;

import kotlin.Unit;

/**
 * The static text contents of UpdateManager's composable-lambda fields: the labels of the dialog,
 * login, update, journal and footer buttons (kinds 0 to 20) and the text of the empty services
 * card (21).
 */
public final class SettingsLambda implements v4.f_2 {
    /**
     * The 22 entries are indexed 0 to 21 in the order the kinds are numbered. Inserting or
     * removing an entry shifts every later kind to a different label, so the kind numbers used to
     * build these lambdas must shift with it.
     */
    static final String[] TEXTS = {
        "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c",
        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
        "\u041e\u0442\u043c\u0435\u043d\u0430",
        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
        "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441",
        "\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435",
        "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c",
        "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c",
        "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0443",
        "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f",
        "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c",
        "\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c",
        "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0436\u0443\u0440\u043d\u0430\u043b",
        "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c",
        "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441",
        "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c",
        "\u0423\u0441\u043b\u043e\u0432\u0438\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f",
        "\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438",
        "\u0412\u044b\u0439\u0442\u0438",
        "\u0417\u0430\u043a\u0440\u044b\u0442\u044c",
        "\u0421\u043f\u0438\u0441\u043e\u043a \u0441\u0435\u0440\u0432\u0438\u0441\u043e\u0432 \u043f\u043e\u043a\u0430 \u043f\u0443\u0441\u0442. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0433\u043e \u043f\u043e\u0437\u0436\u0435.",
    };

    /**
     * kind must lie in 0 to 21. The constructor does no check, so a kind outside that range throws
     * ArrayIndexOutOfBoundsException only when c runs, not when the lambda is built.
     */
    public final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // As in the other three-argument lambdas, changed 16 fails the check and calls Q, while
        // changed 0 or 17 pass and the text is drawn.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            // Some entries repeat the same escaped text, so distinct kinds can draw the same label
            // while each kind keeps its own index.
            m0.l2_2.b(TEXTS[kind], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
