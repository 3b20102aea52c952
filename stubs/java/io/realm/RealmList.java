// Stand-in for Realm Java's io.realm.RealmList (see Realm.java): a list field stored with its object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
