package unnamed;

// 图表点提供接口
public interface PointProvider {

    /**
     * 获取最大的点
     * @param mode 图表取值来源
     * @return 最大的点
     */
    LargestPoint getLargestPoint(ChartValuesSource mode);

    /**
     * The single-point counterpart of getLargestPoint. It takes the same source argument.
     */
    LargestPoint getPoint(DataPoint label, ChartValuesSource flake);

}
