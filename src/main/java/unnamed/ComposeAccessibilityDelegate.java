/*
 * Fills an accessibility node for one layout node when it is initialised. The wrapped delegate
 * runs first; the node is then hidden when the owner's accessibility object reports t(). The
 * nearest ancestor with semantics is reported as the parent, and traversal-before and
 * traversal-after links are set from the owner's A and B maps. An id with no holder in
 * semanticsNodes is attached as a virtual child of the host view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeAccessibilityDelegate extends y2 {
   public final AndroidComposeView ownerView;
   public final s14 layoutNode;
   public final AndroidComposeView hostView;
   public final qj semanticsNodes;

   public ComposeAccessibilityDelegate(AndroidComposeView ownerView, s14 layoutNode, AndroidComposeView hostView, qj semanticsNodes) {
      super();
      this.ownerView = ownerView;
      this.layoutNode = layoutNode;
      this.hostView = hostView;
      this.semanticsNodes = semanticsNodes;
   }

   @Override
   public final void c(View view, p3 nodeInfo) {
      AccessibilityNodeInfo info = nodeInfo.a;
      this.a.onInitializeAccessibilityNodeInfo(view, info);
      AndroidComposeView owner = this.ownerView;
      qb accessibility = owner.y;
      if (accessibility.t()) {
         info.setVisibleToUser(false);
      }

      // Nearest ancestor that carries semantics
      s14 parent = this.layoutNode.v();
      // Climbs until an ancestor satisfies F.c(8); reaching the top yields null and so parent id
      // -1.
      while(parent != null && !parent.F.c(8)) {
         parent = parent.v();
      }

      // The semantics root is reported as having no parent
      int parentId = -1;
      if (parent != null) {
         int id = parent.b;
         // An ancestor that is the semantics root also gives -1, the same result as having no
         // ancestor.
         if (id != owner.getSemanticsOwner().a().f) {
            parentId = id;
         }
      }

      nodeInfo.b = parentId;
      AndroidComposeView host = this.hostView;
      info.setParent(host, parentId);
      int nodeId = this.layoutNode.b;
      // A lookup result of -1 means the map has no traversal-before entry for this node.
      int beforeId = accessibility.A.b(nodeId, -1);
      if (beforeId != -1) {
         // A node holder is preferred; without one, the id is linked as a virtual view under the
         // host.
         lj holder = du5.L(this.semanticsNodes, beforeId);
         if (holder != null) {
            info.setTraversalBefore(holder);
         } else {
            info.setTraversalBefore(host, beforeId);
         }

         // Called only when a link was set, passing the C key; the after-branch below passes D
         // instead.
         owner.b(nodeId, info, accessibility.C);
      }

      int afterId = accessibility.B.b(nodeId, -1);
      if (afterId != -1) {
         lj holder = du5.L(this.semanticsNodes, afterId);
         if (holder != null) {
            info.setTraversalAfter(holder);
         } else {
            info.setTraversalAfter(host, afterId);
         }

         owner.b(nodeId, info, accessibility.D);
      }

   }
}
