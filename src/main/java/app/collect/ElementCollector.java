package app.collect;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

/**
 * A single class whose three fields change meaning with kind. Kind 18 is a visitor for
 * NodeTraversor: root is the Element searched, writer the Elements that receives, in document
 * order, every element under root (root included) that logger, an Evaluator, matches. Other kinds
 * only hold their objects, and visiting does nothing for them.
 */
public final class ElementCollector implements NodeVisitor {
    public final int kind;
    public final Object root;
    public final Object writer;
    public final Object logger;

    public ElementCollector(int kind, Object root, Object writer, Object logger) {
        this.kind = kind;
        this.root = root;
        this.writer = writer;
        this.logger = logger;
    }

    @Override
    public void head(Node node, int depth) {
        if (this.kind != 18 || !(node instanceof Element)) {
            return;
        }
        Element element = (Element) node;
        if (((Evaluator) this.logger).matches((Element) this.root, element)) {
            ((Elements) this.writer).add(element);
        }
    }
}
