/*
 * Provides a default lookup that finds the value for one fixed key, ColorTokens.modifierLocalKey,
 * by walking upward from the implementing node. readModifierLocal searches the nodes above this
 * one in its own chain, then each ancestor layout node's chain starting from its tail. It returns
 * the value from the first ModifierLocalConsumer whose getModifierLocalMap contains the key, and
 * otherwise falls back to the key's default factory. The implementer must be a ModifierNode, and
 * it must be attached.
 */
package unnamed;

public interface ModifierLocalConsumer extends LayoutChangeListener {

    default Object readModifierLocal() {
        ModifierLocalKey localKey = ColorTokens.modifierLocalKey;
        ModifierNode self = (ModifierNode) this;
        // Both attachment checks run before traversal, and each fails with its own message if the
        // node is detached.
        if (!self.getNode().isAttached()) {
            Preconditions3.failState("ModifierLocal accessed from an unattached node");
        }
        if (!self.getNode().isAttached()) {
            Preconditions3.failTraversal("visitAncestors called on an unattached node");
        }
        // The search starts at this node's parent, so a node never reads its own map.
        ModifierNode node = self.getNode().getParent$androidx_compose_ui_ui();
        composers layoutNode = NodeKindUtilsKt.requireLayoutNode(this);
        while (layoutNode != null) {
            // A layout node whose aggregate child kind set lacks bit 32 is skipped without
            // visiting its nodes.
            if ((layoutNode.nodes.head.getAggregateChildKindSet$androidx_compose_ui_ui() & 32) != 0) {
                for (; node != null; node = node.getParent$androidx_compose_ui_ui()) {
                    if ((node.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                        ModifierNode modifierNode = node;
                        MutableNodeVector mutableNodeVector = null;
                        // Depth-first over this node and its matching delegates. Extra delegates
                        // are kept in mutableNodeVector, which is created only when a second match
                        // appears, and are taken back through pop once the current node is done.
                        while (modifierNode != null) {
                            if (modifierNode instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer2 = (ModifierLocalConsumer) modifierNode;
                                // A consumer answers only if its own map has the key; otherwise
                                // the search goes on to the next node.
                                if (modifierLocalConsumer2.getModifierLocalMap().contains(localKey)) {
                                    return modifierLocalConsumer2.getModifierLocalMap().get(localKey);
                                }
                            } else if ((modifierNode.getKindSet$androidx_compose_ui_ui() & 32) != 0 && (modifierNode instanceof DelegatableNode)) {
                                ModifierNode next = ((DelegatableNode) modifierNode).delegate;
                                int i = 0;
                                for (; next != null; next = next.getChild$androidx_compose_ui_ui()) {
                                    if ((next.getKindSet$androidx_compose_ui_ui() & 32) != 0) {
                                        // Example with delegates A, B and C that all match: A
                                        // becomes the current node. At B, A and B go into the
                                        // vector and the current node is cleared. C is then added,
                                        // and all three are reached through pop.
                                        if (++i == 1) {
                                            modifierNode = next;
                                        } else {
                                            if (mutableNodeVector == null) {
                                                mutableNodeVector = new MutableNodeVector(new ModifierNode[16], 0);
                                            }
                                            if (modifierNode != null) {
                                                mutableNodeVector.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            mutableNodeVector.add(next);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly instead of being stacked.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            modifierNode = NodeKindUtilsKt.pop(mutableNodeVector);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from the tail of its chain; with no
            // parent, node becomes null and the outer loop ends.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    node = nodes.tail;
                    continue;
                }
            }
            node = null;
        }
        // When no node up the tree holds the key, the result comes from invoking the key's default
        // factory.
        return localKey.defaultFactory.invoke();
    }

    /**
     * Empty by default, so contains is false and the lookup passes over a consumer that does not
     * override this.
     */
    default ViewModelEffects getModifierLocalMap() {
        return ModifierLocalMaps.empty;
    }
}
