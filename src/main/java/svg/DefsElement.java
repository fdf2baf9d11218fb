/*
 * Element type whose tagName always reports the SVG name defs.
 */
package svg;

/** The <code>&lt;defs&gt;</code> element. */
public final class DefsElement  extends  ElementBase implements ElementTagged
{
   @Override public final String  tagName ()  { return "defs"; }
}
