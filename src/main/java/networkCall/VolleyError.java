/*
 * Declares an empty VolleyError type in networkCall with no fields or methods.
 */
package networkCall;

public class VolleyError {
}
