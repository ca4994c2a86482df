package unnamed;

/**
 * A record that cannot be read or saved as asked.
 */
public class DataException extends Exception {
    
    public DataException(String message) {
        super(message);
    }
}
