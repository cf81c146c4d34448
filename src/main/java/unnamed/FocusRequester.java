/*
 * Keeps the requester nodes of one focus requester and searches the modifier-node trees under them
 * for focus targets. requestEnterFocus and updateFocusedChild share one traversal: a stack of
 * branches popped from its end, a skip past chains whose aggregate kind set lacks the target bit,
 * a walk down a chain to the first node that has the bit, and an expansion of delegating nodes
 * into their matching delegates. requestEnterFocus asks each target to take focus through
 * requestFocus(7). updateFocusedChild hands targets to FocusedChildHandler.handle and tries each
 * requester's own node before its subtree.
 */
package unnamed;

public final class FocusRequester {
    /**
     * Default, Cancel and Redirect are told apart by identity; requestEnterFocus refuses to run on
     * Default or Cancel.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();
    /**
     * Starts with 16 slots and size 0; only the first size slots of content are valid, and size 0
     * makes both methods print a warning and return false.
     */
    public final MutableNodeVector nodes = new MutableNodeVector(new FocusRequesterNode[16], 0);

    // Kind bit 0x400 marks focus target nodes.
    public static boolean requestEnterFocus(FocusRequester focusRequester) {
        // Throws NullPointerException on a null requester before any sentinel check.
        focusRequester.getClass();
        // Default and Cancel jump to the throwIllegalState calls at the end; the false returns
        // there are reached only if that helper returns.
        if (focusRequester != FocusRequester.Default) {
            if (focusRequester != FocusRequester.Cancel) {
                MutableNodeVector nodes = focusRequester.nodes;
                int size = nodes.size;
                if (size == 0) {
                    // An empty requester is not treated as an error: the hint goes to standard
                    // output and the call returns false.
                    System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return false;
                }
                // content is read once, and only indexes below size are used, because the array
                // can hold spare slots.
                Object[] content = nodes.content;
                boolean found = false;
                // Each requester node gets its own search, and found records whether any of them
                // succeeded.
                for (int i = 0; i < size; i++) {
                    FocusRequesterNode requester = (FocusRequesterNode) content[i];
                    // Searching below a detached node is a precondition failure.
                    if (!((ModifierNode) requester).getNode().isAttached()) {
                        Preconditions3.throwIllegalState("visitChildren called on an unattached node");
                    }
                    // branches works as a stack: entries are removed from its end, so the tree is
                    // searched depth first.
                    MutableNodeVector branches = new MutableNodeVector(new ModifierNode[16], 0);
                    ModifierNode requesterNode = (ModifierNode) requester;
                    ModifierNode child = requesterNode.getNode().getChild$androidx_compose_ui_ui();
                    // The search starts at the node that follows the requester in its own chain;
                    // when there is none, it starts from the requester's children.
                    if (child == null) {
                        NodeKindUtilsKt.addChildren(branches, requesterNode.getNode());
                    } else {
                        branches.add(child);
                    }
                    search:
                    while (true) {
                        int last = branches.size;
                        if (last == 0) {
                            break;
                        }
                        last--;
                        ModifierNode node = (ModifierNode) branches.removeAt(last);
                        // No node from here down this chain carries the bit, so the chain is
                        // skipped and only its children are pushed.
                        if ((node.getAggregateChildKindSet$androidx_compose_ui_ui() & 0x400) == 0) {
                            NodeKindUtilsKt.addChildren(branches, node);
                            continue;
                        }
                        // Otherwise moves along the chain to the first node whose own kind set has
                        // the bit.
                        for (; node != null; node = node.getChild$androidx_compose_ui_ui()) {
                            if ((node.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                MutableNodeVector pending = null;
                                // Visits that node and, for delegating nodes, their matching
                                // delegates, with pending holding any extra ones; the loop ends
                                // once pop yields null.
                                while (node != null) {
                                    if (node instanceof FocusTargetNode) {
                                        // A target that accepts focus ends this requester's search
                                        // only: break search leaves the outer loop running, so
                                        // later requesters are still tried and found stays true.
                                        if (((FocusTargetNode) node).requestFocus(7)) {
                                            found = true;
                                            break search;
                                        }
                                    } else if ((node.getKindSet$androidx_compose_ui_ui() & 0x400) != 0
                                            && node instanceof DelegatingModifierNode) {
                                        // Scans the delegate chain for nodes with the bit. With
                                        // delegates A (bit), B (none), C (bit): A makes count 1
                                        // and becomes node; C makes count 2, so A and C are put in
                                        // pending and node is cleared.
                                        ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                            if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new MutableNodeVector(new ModifierNode[16], 0);
                                                    }
                                                    if (node != null) {
                                                        pending.add(node);
                                                        node = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, the loop runs again on that
                                        // delegate without touching pending; with none or several,
                                        // the next node comes from pop(pending).
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    node = NodeKindUtilsKt.pop(pending);
                                }
                                // Only the first matching node of a chain is examined, and this
                                // branch's children are not pushed, so the search never goes
                                // beneath it.
                                break;
                            }
                        }
                    }
                }
                // False when every requester's subtree was searched without a target accepting
                // focus.
                return found;
            }
            ThrowUtils.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        ThrowUtils.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        return false;
    }

    // Visits each requester node itself, then its children, until a focus target is handled.
    public final boolean updateFocusedChild() {
        MutableNodeVector nodes = this.nodes;
        int size = nodes.size;
        // Empty requesters are handled as in requestEnterFocus: a warning on standard output and a
        // false result.
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return false;
        }
        Object[] content = nodes.content;
        for (int i = 0; i < size; i++) {
            FocusRequesterNode requester = (FocusRequesterNode) content[i];
            // First pass: the requester's own node, expanded into matching delegates in the same
            // way as in the subtree search below.
            ModifierNode node = ((ModifierNode) requester).getNode();
            MutableNodeVector pending = null;
            while (node != null) {
                if (node instanceof FocusTargetNode) {
                    // The first target the handler accepts ends the whole call, so later
                    // requesters and subtrees are not visited.
                    if (FocusedChildHandler.handle((FocusTargetNode) node)) {
                        return true;
                    }
                } else if ((node.getKindSet$androidx_compose_ui_ui() & 0x400) != 0 && node instanceof DelegatingModifierNode) {
                    ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                    int count = 0;
                    for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                        if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                            if (++count == 1) {
                                node = delegate;
                            } else {
                                if (pending == null) {
                                    pending = new MutableNodeVector(new ModifierNode[16], 0);
                                }
                                if (node != null) {
                                    pending.add(node);
                                    node = null;
                                }
                                pending.add(delegate);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                node = NodeKindUtilsKt.pop(pending);
            }
            // Second pass: the same depth-first subtree search as in requestEnterFocus, run after
            // the own-node pass.
            ModifierNode requesterNode = (ModifierNode) requester;
            if (!requesterNode.getNode().isAttached()) {
                Preconditions3.throwIllegalState("visitChildren called on an unattached node");
            }
            MutableNodeVector branches = new MutableNodeVector(new ModifierNode[16], 0);
            ModifierNode child = requesterNode.getNode().getChild$androidx_compose_ui_ui();
            if (child == null) {
                NodeKindUtilsKt.addChildren(branches, requesterNode.getNode());
            } else {
                branches.add(child);
            }
            while (true) {
                int last = branches.size;
                if (last == 0) {
                    break;
                }
                last--;
                ModifierNode branch = (ModifierNode) branches.removeAt(last);
                // Chains without the bit are skipped by pushing their children, as in
                // requestEnterFocus.
                if ((branch.getAggregateChildKindSet$androidx_compose_ui_ui() & 0x400) == 0) {
                    NodeKindUtilsKt.addChildren(branches, branch);
                    continue;
                }
                for (; branch != null; branch = branch.getChild$androidx_compose_ui_ui()) {
                    if ((branch.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                        MutableNodeVector branchPending = null;
                        while (branch != null) {
                            if (branch instanceof FocusTargetNode) {
                                // Unlike requestEnterFocus, success returns at once instead of
                                // moving on to the next requester.
                                if (FocusedChildHandler.handle((FocusTargetNode) branch)) {
                                    return true;
                                }
                            } else if ((branch.getKindSet$androidx_compose_ui_ui() & 0x400) != 0 && branch instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) branch).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                    if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                        if (++count == 1) {
                                            branch = delegate;
                                        } else {
                                            if (branchPending == null) {
                                                branchPending = new MutableNodeVector(new ModifierNode[16], 0);
                                            }
                                            if (branch != null) {
                                                branchPending.add(branch);
                                                branch = null;
                                            }
                                            branchPending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            branch = NodeKindUtilsKt.pop(branchPending);
                        }
                        // Stops at the first matching node of the chain, and its children are not
                        // pushed.
                        break;
                    }
                }
            }
        }
        // Reached only when no requester's own node or subtree gave a target that the handler
        // accepted.
        return false;
    }
}
