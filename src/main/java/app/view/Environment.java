/*
 * Serves two roles, depending on the constructor. As a scope in a chain of environments, values
 * maps names to n_2 values, locked holds names that declare and assign leave untouched, parent
 * links to the enclosing scope, and scope holds the Evaluator. lookup and isDefined walk outward
 * through parent until they find the name or the chain ends. As a provider-backed Factory, get
 * reads four Providers from the same fields and builds a WorkScheduler. buildKeyset treats the
 * fields as boxed sizes and an eq1 variant.
 */
package app.view;

import android.content.Context;

import com.google.android.gms.internal.ads.eq1;
import com.google.android.gms.internal.ads.fq1;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;

import javax.inject.Provider;
import provider.Factory;
import script.Evaluator;
import store.StoreAccess;
import support.SupportService;
import work.WorkConfig;
import work.WorkScheduler;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Environment implements Factory {
    public Object parent;
    public Object scope;
    public Object values;
    public Object locked;

    public Environment(Object obj, Object obj2, Object obj3, Object obj4) {
        this.parent = obj;
        this.scope = obj2;
        this.values = obj3;
        this.locked = obj4;
    }

    /**
     * Resolves each provider on every call, so each call returns a new WorkScheduler.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.parent).get();
        StoreAccess storeAccess = (StoreAccess) ((Provider) this.scope).get();
        WorkConfig workConfig = (WorkConfig) ((Provider) this.values).get();
        SupportService supportService = (SupportService) ((Provider) this.locked).get();
        return new WorkScheduler(context, storeAccess, workConfig);
    }

    /**
     * The child shares this environment's Evaluator and starts with empty values and locked maps.
     * Names it declares stay local, while its lookups still reach this scope.
     */
    public final Environment child() {
        return new Environment(this, (Evaluator) this.scope);
    }

    public final n_2 evaluateValue(n_2 nVar) {
        return ((Evaluator) this.scope).evaluate(this, nVar);
    }

    /**
     * Evaluates the entries of dVar in the order its o() iterator yields their indices and keeps
     * only the latest result. It stops early and returns the result when that result is an f_2.
     * With no entries, the result is n_2.f.
     */
    public final n_2 evaluateList(d_2 dVar) {
        n_2 nVar = n_2.f;
        Iterator iterator = dVar.o();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            nVar = ((Evaluator) this.scope).evaluate(this, dVar.l(intValue));
            if (nVar instanceof f_2) {
                break;
            }
        }
        return nVar;
    }

    /**
     * Checks this scope first, so an inner definition hides an outer one. If no scope in the chain
     * has the name, it throws IllegalArgumentException with a message such as "x is not defined".
     */
    public final n_2 lookup(String str) {
        if (((Map) this.values).containsKey(str)) {
            return (n_2) ((Map) this.values).get(str);
        }
        Environment environment = (Environment) this.parent;
        if (environment != null) {
            return environment.lookup(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    /**
     * Checks key size, IV size, variant and then tag size, and throws for the first one that is
     * missing; fq1 receives the key size, the IV size and the variant.
     */
    public final fq1 buildKeyset() throws GeneralSecurityException {
        Integer num = (Integer) this.parent;
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if (((Integer) this.scope) == null) {
            throw new GeneralSecurityException("IV size is not set");
        } else if (((eq1) this.locked) == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else if (((Integer) this.values) != null) {
            return new fq1(num.intValue(), ((Integer) this.scope).intValue(), (eq1) this.locked);
        } else {
            throw new GeneralSecurityException("Tag size is not set");
        }
    }

    /**
     * Writes only into this scope and ignores parents. A name listed in locked is left unchanged,
     * and a null value removes the name instead of storing null.
     */
    public final void declare(String str, n_2 nVar) {
        if (!((Map) this.locked).containsKey(str)) {
            if (nVar == null) {
                ((Map) this.values).remove(str);
            } else {
                ((Map) this.values).put(str, nVar);
            }
        }
    }

    /**
     * When the call is forwarded, only the enclosing scope's locked map applies. Otherwise the
     * name is written here under the same locked check and null removal as declare, so assigning a
     * name that no scope defines creates it locally.
     */
    public final void assign(String str, n_2 nVar) {
        // a name defined only in an enclosing scope is assigned there
        if (!((Map) this.values).containsKey(str)) {
            Environment environment = (Environment) this.parent;
            if (environment != null && environment.isDefined(str)) {
                ((Environment) this.parent).assign(str, nVar);
                return;
            }
        }
        if (((Map) this.locked).containsKey(str)) {
            return;
        }
        if (nVar == null) {
            ((Map) this.values).remove(str);
        } else {
            ((Map) this.values).put(str, nVar);
        }
    }

    /**
     * Performs the same outward walk as lookup, but returns false instead of throwing when the
     * chain ends.
     */
    public final boolean isDefined(String str) {
        if (((Map) this.values).containsKey(str)) {
            return true;
        }
        Environment environment = (Environment) this.parent;
        if (environment != null) {
            return environment.isDefined(str);
        }
        return false;
    }

    /**
     * Leaves every field null except locked, which gets eq1.d, so buildKeyset throws "Key size is
     * not set" until the sizes are assigned.
     */
    public Environment() {
        this.parent = null;
        this.scope = null;
        this.values = null;
        this.locked = eq1.d;
    }

    /**
     * Scope constructor: it creates fresh maps, and parent is null for a root scope, which is
     * where lookup and isDefined stop.
     */
    public Environment(Environment environment, Evaluator evaluator) {
        this.values = new HashMap();
        this.locked = new HashMap();
        this.parent = environment;
        this.scope = evaluator;
    }
}
