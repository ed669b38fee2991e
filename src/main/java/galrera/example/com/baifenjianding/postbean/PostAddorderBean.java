/*
 * Carries the same people count, three yes-or-no answers and relation as OrderBean, and nothing
 * else. The fields are private with only setters, so the values leave the object only by
 * serialisation or reflection.
 */
package galrera.example.com.baifenjianding.postbean;

/**
 * Order choices of the first order step (people, risk answers, relation).
 */
public class PostAddorderBean {
    private int number;
    private boolean metachysis;
    private boolean marrow;
    private boolean operation;
    private String relation;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setMetachysis(boolean metachysis) {
        this.metachysis = metachysis;
    }

    public void setMarrow(boolean marrow) {
        this.marrow = marrow;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
