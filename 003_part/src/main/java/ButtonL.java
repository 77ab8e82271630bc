/*
 * Subclasses the AWT Button without adding any fields, methods or behavior.
 */
import java.awt.Button;

class ButtonL extends Button
{
}
