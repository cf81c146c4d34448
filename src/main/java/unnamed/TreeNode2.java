/*
 * Base tree node with a fixed type and a start and end index, plus a mutable parent link.
 * Subclasses inherit the final getters.
 */
package unnamed;

public abstract class TreeNode2 implements TreeNode {
   public final MarkdownText type;
   public final int startIndex;
   public final int endIndex;
   /**
    * Not set by the constructor, so it stays null until assigned, and getParent returns null until
    * then.
    */
   public GroupNode parent;

   public TreeNode2(MarkdownText type, int startIndex, int endIndex) {
      this.type = type;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }

   @Override
   public final int getStartIndex() {
      return this.startIndex;
   }

   @Override
   public final TreeNode getParent() {
      return this.parent;
   }

   @Override
   public final MarkdownText getType() {
      return this.type;
   }
}
