package app.errors;

/** JSON text that is missing or cannot be read. */
public class InputException extends RuntimeException {
    public InputException(String message) {
        super(message);
    }
}
