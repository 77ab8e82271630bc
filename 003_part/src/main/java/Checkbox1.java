/*
 * Subclasses the AWT Checkbox without adding any fields, methods or behavior.
 */
import java.awt.Checkbox;

class Checkbox1 extends Checkbox
{
}
