// Stand-in for the converter's runtime: System.Exception's constructors and Message, and the rethrow of a caught exception.
package clr.System;

public final class ExceptionStaticWrapper {
    private ExceptionStaticWrapper() {
    }

    // new Exception(message): a System.Exception is a Java RuntimeException.
    public static RuntimeException ExceptionCtor(String message) {
        return new RuntimeException(message);
    }

    // new Exception(message, innerException).
    public static RuntimeException ExceptionCtor(String message, Throwable innerException) {
        return new RuntimeException(message, innerException);
    }

    // The exception about to be thrown, typed for `throw`; a checked one is thrown from here unchecked.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException SetThrowed(Throwable exception) throws T {
        if (exception instanceof RuntimeException) {
            return (RuntimeException) exception;
        }
        throw (T) exception;
    }

    // Exception.Message: never null; an exception without a message gives .NET's default text.
    public static String getMessage(Throwable exception) {
        String message = exception.getMessage();
        return message != null ? message : "Exception of type '" + exception.getClass().getName() + "' was thrown.";
    }
}
