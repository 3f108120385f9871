// Stand-in for the Alvotia SDK (not served by any registry): the outcome handed to its callbacks.
package com.alvotia;

public final class Result<T> {
    private final T result;
    private final Exception error;

    Result(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public T getResult() {
        return result;
    }
}
