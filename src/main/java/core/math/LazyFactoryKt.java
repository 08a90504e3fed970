/*
 * Wraps an already computed value in a Lazy that starts out initialized, so no initializer ever
 * runs.
 */
package core.math;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class LazyFactoryKt {

    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return (Lazy)(new InitializedLazyImpl(value));
    }
}
