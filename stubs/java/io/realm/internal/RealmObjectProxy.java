// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the generated managed
// subclasses. The in-memory store keeps the model objects themselves, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
