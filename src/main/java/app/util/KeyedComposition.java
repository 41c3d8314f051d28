/*
 * Coroutine-context element that wraps a composition owner, so the owner can travel in a coroutine
 * context and expose its pages through PageSource. The minusKey, get and plus operations are
 * delegated to AppIcons helpers with this element, and the single shared key identifies it.
 */
package app.util;

import f6.AppIcons;
import m4.CoroutineContext;
import m4.CoroutineElement;
import m4.CoroutineKey;
import p0.Owner;
import q0.PageSource;
import v4.ApiClient;

import java.util.List;

public final class KeyedComposition implements PageSource, CoroutineElement {
    public static final ProfileProtocolUtil key;
    public final Owner composition;

    static {
        // Kind 0 makes the key's toString return CompositionErrorContext.
        ProfileProtocolUtil roleInfo = new ProfileProtocolUtil(0);
        key = roleInfo;
    }

    public KeyedComposition(Owner owner) {
        this.composition = owner;
    }

    @Override // m4.CoroutineContext
    public final CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return AppIcons.minusKey(this, coroutineKey);
    }

    @Override // m4.CoroutineContext
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        return AppIcons.get(this, coroutineKey);
    }

    @Override // q0.PageSource
    public final List getPages(Integer num) {
        // The page argument is ignored; the owner's full page list is returned.
        return this.composition.getPages();
    }

    @Override // m4.CoroutineElement
    public final CoroutineKey getKey() {
        return key;
    }

    @Override // m4.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AppIcons.plus(this, coroutineContext);
    }

    @Override // m4.CoroutineContext
    public final Object fold(Object obj, ApiClient apiClient) {
        // Folding a single element applies the operation once, to the initial value and this
        // element.
        return apiClient.invoke(obj, this);
    }
}
