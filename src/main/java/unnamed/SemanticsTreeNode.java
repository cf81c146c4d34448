/*
 * Models one node of a semantics tree built over layout nodes: each instance pairs a layout node
 * with its configuration and derives children, a merging parent, a merged configuration and bounds
 * on demand. Children are found by walking layout children in z order and stopping at the first
 * descendants whose node chain holds a kind-bit-8 node; a node that merges its descendants instead
 * reports the descendants that merge themselves. Nodes made by createFakeNode have parent set,
 * which marks them fake, gives them no children and makes parent their merging parent. Bounds come
 * from the coordinator of the node picked by findSemanticsNode, or else the layout node's inner
 * coordinator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SemanticsTreeNode {
   public final ModifierNode node;
   public final boolean mergingEnabled;
   public final ComposeNodeConstructors layoutNode;
   public final SemanticsConfiguration config;
   /**
    * Copied from the layout node's semanticsId; createFakeNode offsets it to form the fake node's
    * id.
    */
   public final int layoutNodeId;
   /**
    * Null for nodes built from the layout tree; set only by createFakeNode, and its being non-null
    * is what isFakeNode tests.
    */
   public SemanticsTreeNode parent;

   public SemanticsTreeNode(ModifierNode node, boolean mergingEnabled, ComposeNodeConstructors layoutNode, SemanticsConfiguration config) {
      super();
      this.node = node;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.config = config;
      this.layoutNodeId = layoutNode.semanticsId;
   }

   /**
    * Default-argument bridge: bit 1 of defaults makes includeReplacedSemantics !mergingEnabled
    * (else false), bit 2 turns includeFakeNodes off (else on), and bit 4 forces
    * includeDeactivatedNodes false. E.g. defaults 0 calls getChildren(false, true,
    * includeDeactivatedNodes); defaults 7 calls getChildren(!mergingEnabled, false, false).
    */
   public static List getChildrenWithDefaults$default(SemanticsTreeNode node, boolean includeDeactivatedNodes, int defaults) {
      return node.getChildren(
         (defaults & 1) != 0 ? !node.mergingEnabled : false,
         (defaults & 2) == 0,
         (defaults & 4) != 0 ? false : includeDeactivatedNodes
      );
   }

   /**
    * Returns the nodeCoordinator's box, clipped, in the space of the nearest merging ancestor that
    * has a node important for bounds, or FloatRect.ZERO when the chain of merging parents runs out
    * first.
    */
   public final FloatRect calculateBounds(NodeCoordinator nodeCoordinator) {
      SemanticsTreeNode mergingParent = this.getMergingParent();
      if (mergingParent == null) {
         return FloatRect.ZERO;
      }

      NodeChain nodes = mergingParent.layoutNode.nodes;
      // The aggregate mask tells whether any node in the chain carries kind bit 8, so the walk can
      // be skipped entirely.
      int aggregate = nodes.head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8;
      NodeCoordinator coordinator = null;
      ModifierNode modifierNode;
      search: {
         if (aggregate != 0) {
            for (ModifierNode head = nodes.head; head != null; head = head.getChild$androidx_compose_ui_ui()) {
               if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                  modifierNode = head;
                  MutableNodeVector stack = null;
                  // Depth-first walk over delegates: a matching node ends the search, and other
                  // kind-bit-8 delegating nodes expand their delegate chain. The stack is
                  // allocated only when a node has two or more matching delegates, and it holds
                  // the pending branches.
                  while (modifierNode != null) {
                     if (modifierNode instanceof DetachListener) {
                        if (((DetachListener) modifierNode).isImportantForBounds()) {
                           // Breaking out of the labeled block skips the null assignment below, so
                           // modifierNode keeps the match.
                           break search;
                        }
                     } else if ((modifierNode.getKindSet$androidx_compose_ui_ui() & 8) != 0 && modifierNode instanceof DelegatableNode) {
                        ModifierNode child = ((DelegatableNode) modifierNode).delegate;
                        int count = 0;
                        for (; child != null; child = child.getChild$androidx_compose_ui_ui()) {
                           if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                              // On the second match, the first one, still pending in modifierNode,
                              // is pushed ahead of the new child so that neither is lost.
                              if (++count == 1) {
                                 modifierNode = child;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableNodeVector(new ModifierNode[16], 0);
                                 }
                                 if (modifierNode != null) {
                                    stack.add(modifierNode);
                                    modifierNode = null;
                                 }
                                 stack.add(child);
                              }
                           }
                        }
                        // a single matching delegate is visited directly instead of being pushed
                        if (count == 1) {
                           continue;
                        }
                     }
                     modifierNode = NodeKindUtilsKt.pop(stack);
                  }
               }
               // Stop once no later node in the chain carries kind bit 8.
               if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) {
                  break;
               }
            }
         }
         modifierNode = null;
      }

      DetachListener semanticsNode = (DetachListener) modifierNode;
      if (semanticsNode != null) {
         coordinator = NodeKindUtilsKt.requireCoordinator(semanticsNode, 8);
      }

      if (coordinator == null) {
         // This ancestor has no bounds node, so ask its own merging parent, climbing until one is
         // found or ZERO is returned at the top.
         return mergingParent.calculateBounds(nodeCoordinator);
      }
      return coordinator.localBoundingBoxOf(nodeCoordinator, true);
   }

   public final SemanticsTreeNode createFakeNode(ItemSpec id, Function1 properties) {
      SemanticsConfiguration fakeConfig = new SemanticsConfiguration();
      fakeConfig.isMergingSemanticsOfDescendants = false;
      fakeConfig.isClearingSemantics = false;
      // properties fill the fake config now and are also kept by the FakeModifierNode.
      properties.invoke(fakeConfig);
      // The fake layout node's id is layoutNodeId plus 1000000000 when an id is given (the role
      // node) or plus 2000000000 without one (the description node); e.g. 42 gives 1000000042 or
      // 2000000042.
      SemanticsTreeNode fakeNode = new SemanticsTreeNode(
         new FakeModifierNode(properties),
         false,
         new ComposeNodeConstructors(true, this.layoutNodeId + (id != null ? 1000000000 : 2000000000)),
         fakeConfig
      );
      // Setting parent marks the node as fake and makes this node its merging parent.
      fakeNode.parent = this;
      return fakeNode;
   }

   /**
    * Appends to result, in z order, the nearest descendants of layoutNode whose chain has a
    * kind-bit-8 node; layout nodes without one are passed through, and their children are searched
    * instead.
    */
   public final void collectUnmergedChildren(ComposeNodeConstructors layoutNode, ArrayList result, boolean ignoreSemantics) {
      MutableNodeVector children = layoutNode.getZSortedChildren();
      Object[] content = children.content;
      int size = children.size;

      for (int i = 0; i < size; ++i) {
         ComposeNodeConstructors child = (ComposeNodeConstructors) content[i];
         // Detached children are always skipped; deactivated ones are skipped only when
         // ignoreSemantics is false.
         if (child.isAttached() && (ignoreSemantics || !child.isDeactivated)) {
            if (child.nodes.has(8)) {
               result.add(SemanticsNodeFactoryKt.createSemanticsNode(child, this.mergingEnabled));
            } else {
               this.collectUnmergedChildren(child, result, ignoreSemantics);
            }
         }
      }
   }

   /**
    * Fake nodes borrow their parent's coordinator; others use the found node's coordinator or,
    * when there is none, the layout node's inner coordinator.
    */
   public final NodeCoordinator getOuterCoordinator() {
      if (this.isFakeNode()) {
         SemanticsTreeNode mergingParent = this.getMergingParent();
         if (mergingParent != null) {
            return mergingParent.getOuterCoordinator();
         }
         return null;
      }

      DetachListener semanticsNode = this.findSemanticsNode();
      if (semanticsNode != null) {
         return NodeKindUtilsKt.requireCoordinator(semanticsNode, 8);
      }
      return this.layoutNode.nodes.innerCoordinator;
   }

   /**
    * result is scratch storage: this node's direct children are appended, and any that the
    * recursion appends land past endIndex, so the loop covers only this node's own. Children that
    * merge themselves go to toAdd, clearing ones are dropped with their subtrees, and the rest are
    * searched through.
    */
   public final void collectMergedChildren(ArrayList result, ArrayList toAdd) {
      int index = result.size();
      this.getOrCollectChildren(result, false, false);
      int endIndex = result.size();

      for (int i = index; i < endIndex; ++i) {
         SemanticsTreeNode child = (SemanticsTreeNode) result.get(i);
         if (child.isMergingSemantics()) {
            toAdd.add(child);
         } else if (!child.config.isClearingSemantics) {
            child.collectMergedChildren(result, toAdd);
         }
      }
   }

   /**
    * Without descendant merging, returns the first node important for bounds, walking the chain
    * and its delegates depth first; with merging, the second walk below is used instead. Returns
    * null if the chain has no kind-bit-8 node or nothing matches.
    */
   public final DetachListener findSemanticsNode() {
      boolean mergingDescendants = this.config.isMergingSemanticsOfDescendants;
      ComposeNodeConstructors layoutNode = this.layoutNode;
      if (!mergingDescendants) {
         NodeChain nodes = layoutNode.nodes;
         if ((nodes.head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) != 0) {
            for (ModifierNode head = nodes.head; head != null; head = head.getChild$androidx_compose_ui_ui()) {
               if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                  ModifierNode modifierNode = head;
                  MutableNodeVector stack = null;
                  while (modifierNode != null) {
                     if (modifierNode instanceof DetachListener) {
                        if (((DetachListener) modifierNode).isImportantForBounds()) {
                           return (DetachListener) modifierNode;
                        }
                     } else if ((modifierNode.getKindSet$androidx_compose_ui_ui() & 8) != 0 && modifierNode instanceof DelegatableNode) {
                        ModifierNode child = ((DelegatableNode) modifierNode).delegate;
                        int count = 0;
                        for (; child != null; child = child.getChild$androidx_compose_ui_ui()) {
                           if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                              if (++count == 1) {
                                 modifierNode = child;
                              } else {
                                 if (stack == null) {
                                    stack = new MutableNodeVector(new ModifierNode[16], 0);
                                 }
                                 if (modifierNode != null) {
                                    stack.add(modifierNode);
                                    modifierNode = null;
                                 }
                                 stack.add(child);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     modifierNode = NodeKindUtilsKt.pop(stack);
                  }
               }
               if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) {
                  break;
               }
            }
         }
         return null;
      }

      NodeChain nodes = layoutNode.nodes;
      if ((nodes.head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) {
         return null;
      }

      // prefer a node that merges its descendants, otherwise fall back to the first matching one
      DetachListener firstMatch = null;
      for (ModifierNode head = nodes.head; head != null; head = head.getChild$androidx_compose_ui_ui()) {
         if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
            ModifierNode modifierNode = head;
            MutableNodeVector stack = null;
            while (modifierNode != null) {
               boolean recurse;
               if (modifierNode instanceof DetachListener) {
                  DetachListener semanticsNode = (DetachListener) modifierNode;
                  if (semanticsNode.isImportantForBounds()) {
                     if (semanticsNode.shouldMergeDescendantSemantics()) {
                        return semanticsNode;
                     }
                     if (firstMatch == null) {
                        firstMatch = semanticsNode;
                     }
                  }
                  // The own delegates of a node of this type are never searched, whether or not it
                  // qualified.
                  recurse = false;
               } else {
                  recurse = true;
               }
               if (recurse && (modifierNode.getKindSet$androidx_compose_ui_ui() & 8) != 0 && modifierNode instanceof DelegatableNode) {
                  ModifierNode child = ((DelegatableNode) modifierNode).delegate;
                  int count = 0;
                  for (; child != null; child = child.getChild$androidx_compose_ui_ui()) {
                     if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                        if (++count == 1) {
                           modifierNode = child;
                        } else {
                           if (stack == null) {
                              stack = new MutableNodeVector(new ModifierNode[16], 0);
                           }
                           if (modifierNode != null) {
                              stack.add(modifierNode);
                              modifierNode = null;
                           }
                           stack.add(child);
                        }
                     }
                  }
                  if (count == 1) {
                     continue;
                  }
               }
               modifierNode = NodeKindUtilsKt.pop(stack);
            }
         }
         if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) {
            break;
         }
      }
      return firstMatch;
   }

   /**
    * Bounds of the outer coordinator in root space with clipping, or FloatRect.ZERO if there is no
    * coordinator or it is detached.
    */
   public final FloatRect getBoundsInRoot() {
      NodeCoordinator coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         if (!coordinator.isAttached()) {
            coordinator = null;
         }
         if (coordinator != null) {
            return UiUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true);
         }
      }
      return FloatRect.ZERO;
   }

   /**
    * Same guards as getBoundsInRoot, but the bounds come from UiUtils.getClippedBounds.
    */
   public final FloatRect getBoundsInWindow() {
      NodeCoordinator coordinator = this.getOuterCoordinator();
      if (coordinator != null) {
         if (!coordinator.isAttached()) {
            coordinator = null;
         }
         if (coordinator != null) {
            return UiUtils.getClippedBounds(coordinator, true);
         }
      }
      return FloatRect.ZERO;
   }

   /**
    * A clearing node yields nothing unless replaced semantics are asked for. A merging node
    * returns only descendants that merge themselves and ignores the fake and deactivated flags;
    * other nodes return their direct children.
    */
   public final List getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes, boolean includeDeactivatedNodes) {
      if (!includeReplacedSemantics && this.config.isClearingSemantics) {
         return CollectionsKt.emptyList();
      }
      ArrayList result = new ArrayList<>();
      if (this.isMergingSemantics()) {
         ArrayList list = new ArrayList<>();
         this.collectMergedChildren(result, list);
         return list;
      }
      return this.getOrCollectChildren(result, includeFakeNodes, includeDeactivatedNodes);
   }

   /**
    * A merging node gets a fresh copy of its config with the configs of its non-merging
    * descendants merged in; any other node gets its own config instance back.
    */
   public final SemanticsConfiguration getMergedConfig() {
      boolean merging = this.isMergingSemantics();
      SemanticsConfiguration config = this.config;
      if (merging) {
         SemanticsConfiguration result = new SemanticsConfiguration();
         result.isMergingSemanticsOfDescendants = config.isMergingSemanticsOfDescendants;
         result.isClearingSemantics = config.isClearingSemantics;
         result.props.putAll(config.props);
         this.mergeChildConfigs(new ArrayList<>(), result);
         return result;
      }
      return config;
   }

   /**
    * Fake nodes answer with parent. Otherwise, when merging is enabled, the nearest layout
    * ancestor whose config merges descendants wins; failing that, the nearest ancestor with a
    * kind-bit-8 node wins. The result is built through createSemanticsNode, or null is returned at
    * the root.
    */
   public final SemanticsTreeNode getMergingParent() {
      SemanticsTreeNode parent = this.parent;
      if (parent != null) {
         return parent;
      }

      ComposeNodeConstructors layoutNode = this.layoutNode;
      boolean mergingEnabled = this.mergingEnabled;
      ComposeNodeConstructors node;
      search: {
         if (mergingEnabled) {
            for (node = layoutNode.getParent(); node != null; node = node.getParent()) {
               SemanticsConfiguration config = node.getSemanticsConfiguration();
               if (config != null && config.isMergingSemanticsOfDescendants) {
                  break search;
               }
            }
         }
         node = null;
      }

      if (node == null) {
         node = layoutNode.getParent();
         while (true) {
            if (node == null) {
               node = null;
               break;
            }
            if (node.nodes.has(8)) {
               break;
            }
            node = node.getParent();
         }
      }

      if (node == null) {
         return null;
      }
      return SemanticsNodeFactoryKt.createSemanticsNode(node, mergingEnabled);
   }

   /**
    * Without a found node, returns the inner coordinator's root bounds; with one, returns clipped
    * touch bounds, with the flag set when the config has an OnClick action.
    */
   public final FloatRect getClippedBoundsInRoot() {
      DetachListener semanticsNode = this.findSemanticsNode();
      if (semanticsNode == null) {
         return this.layoutNode.nodes.innerCoordinator.getBoundsInRoot();
      }
      ModifierNode node = ((ModifierNode) semanticsNode).getNode();
      PropertyKey onClick = SemanticsActions.OnClick;
      Object value = this.config.props.get(onClick);
      return LayoutNodeBoundsKt.touchBoundsInRoot(node, value != null, true);
   }

   /**
    * Like getClippedBoundsInRoot but unclipped: the same sources are used, with false passed for
    * clipping.
    */
   public final FloatRect getUnclippedBoundsInRoot() {
      DetachListener semanticsNode = this.findSemanticsNode();
      if (semanticsNode == null) {
         InnerCoordinator innerCoordinator = this.layoutNode.nodes.innerCoordinator;
         return UiUtils.findRootCoordinates(innerCoordinator).localBoundingBoxOf(innerCoordinator, false);
      }
      ModifierNode node = ((ModifierNode) semanticsNode).getNode();
      PropertyKey onClick = SemanticsActions.OnClick;
      Object value = this.config.props.get(onClick);
      return LayoutNodeBoundsKt.touchBoundsInRoot(node, value != null, false);
   }

   public final boolean isFakeNode() {
      return this.parent != null;
   }

   public final boolean isMergingSemantics() {
      return this.mergingEnabled && this.config.isMergingSemanticsOfDescendants;
   }

   /**
    * Merges into destination the configs of descendants that do not merge themselves, descending
    * through each; a self-merging child and its subtree are left out, and a clearing node
    * contributes no children. result is scratch storage, used as in collectMergedChildren.
    */
   public final void mergeChildConfigs(ArrayList result, SemanticsConfiguration destination) {
      if (!this.config.isClearingSemantics) {
         int index = result.size();
         this.getOrCollectChildren(result, false, false);
         int endIndex = result.size();

         for (int i = index; i < endIndex; ++i) {
            SemanticsTreeNode child = (SemanticsTreeNode) result.get(i);
            if (!child.isMergingSemantics()) {
               destination.mergeChild(child.config);
               child.mergeChildConfigs(result, destination);
            }
         }
      }
   }

   /**
    * Fake nodes have no children. Other nodes append their unmerged children to result. When fake
    * nodes are asked for and the config merges descendants over a non-empty result, they also add
    * a role node at the end and a node for the first content description at the front. The same
    * result list is returned.
    */
   public final List getOrCollectChildren(ArrayList result, boolean includeFakeNodes, boolean includeDeactivatedNodes) {
      if (this.isFakeNode()) {
         return CollectionsKt.emptyList();
      }
      this.collectUnmergedChildren(this.layoutNode, result, includeDeactivatedNodes);
      if (includeFakeNodes) {
         SemanticsConfiguration config = this.config;
         SemanticsConfig props = config.props;
         Object roleValue = props.get(SemanticsActionsKt.Role);
         ItemSpec id = (ItemSpec) roleValue;
         if (id != null && config.isMergingSemanticsOfDescendants && !result.isEmpty()) {
            result.add(this.createFakeNode(id, new ActionHandler2(10, id)));
         }

         PropertyKey contentDescriptionKey = SemanticsActionsKt.ContentDescription;
         // Only the first description in the list is used; an empty list or a null first entry
         // adds nothing.
         if (props.containsKey(contentDescriptionKey) && !result.isEmpty() && config.isMergingSemanticsOfDescendants) {
            List descriptions = (List) props.get(contentDescriptionKey);
            String description;
            if (descriptions != null) {
               description = (String) CollectionsKt.firstOrNull(descriptions);
            } else {
               description = null;
            }
            if (description != null) {
               result.add(0, this.createFakeNode(null, new PropertyLambda(description, 2)));
            }
         }
      }
      return result;
   }
}
