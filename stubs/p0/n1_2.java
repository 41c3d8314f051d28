package p0;

import kotlinx.serialization.json.JsonConfiguration;

/**
 * Forwarder for kotlinx.serialization.json.JsonConfiguration (R8 kept six of its fields): b
 * prettyPrint, c ignoreUnknownKeys, d isLenient, e prettyPrintIndent, f classDiscriminator, g
 * namingStrategy.
 */
public final class n1_2 {
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final Object e;
    public final Object f;
    public final Object g;

    public n1_2(JsonConfiguration configuration) {
        this(configuration.getPrettyPrint(), configuration.getIgnoreUnknownKeys(), configuration.getPrettyPrintIndent(),
                configuration.getClassDiscriminator(), configuration.isLenient(), configuration.getNamingStrategy());
    }

    public n1_2(boolean prettyPrint, boolean ignoreUnknownKeys, Object prettyPrintIndent, Object classDiscriminator,
            boolean isLenient, Object namingStrategy) {
        this.b = prettyPrint;
        this.c = ignoreUnknownKeys;
        this.d = isLenient;
        this.e = prettyPrintIndent;
        this.f = classDiscriminator;
        this.g = namingStrategy;
    }
}
