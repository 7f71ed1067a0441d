/*
 * Builds SQLite table definitions from a Model class and passes save, delete and query calls on to
 * a DBOperator. The constructor reads the class's @Column fields into ColumnInfo objects. Each
 * ColumnInfo writes itself into the outer table's shared state: the primary column, the sort list
 * and the index list. Each array or list column also gets a child relation table with parent_id
 * and i_content columns. getInitTableSql then returns CREATE TABLE and CREATE INDEX statements for
 * a new table. When DBManager reports a temp table under the same name, it instead returns ALTER
 * TABLE, DROP INDEX and CREATE INDEX statements found by diffing against the existing names. Child
 * tables are appended after the parent's statements.
 */
package com.bririfen.framework.data;

import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * T is the model type; the query methods cast the operator's untyped results to T without a check.
 */
public class Table<T> {

    /**
     * The table name is this prefix plus the class's simple name, so a class User gives t_User.
     */
    private static final String PREFIX_TABLE = "t_";
    private static final String PREFIX_COLUMN = "c_";

    /**
     * The two fixed column names of a relation table: the parent row's key and one element of the
     * array or list.
     */
    public static final String RELATION_COLUMN_ID_NAME = "parent_id";
    public static final String RELATION_COLUMN_CONTENT_NAME = "i_content";
    //存放的表的名称
    public String tableName;
    //普通类型/关联表
    public TableType tableType;
    /**
     * Normal tables take their columns from annotated fields; Relation tables always have exactly
     * the parent_id and i_content columns.
     */
    enum TableType {
        Normal, Relation
    }
    //Model的Class
    Class<?> modelClz;
    //数据库操作器
    DBOperator operator;
    //有序的字段集合
    ArrayList<ColumnInfo> columnList;
    //主键的filed
    ColumnInfo primaryColumn;
    //排序内容集合
    ArrayList<ColumnInfo> sortColumnList;
    //索引内容集合
    private WeakReference<ArrayList<ColumnInfo>> indexColumnList;
    //索引内容集合的强引用，保证弱引用内容不被回收
    private ArrayList<ColumnInfo> indexColumns;
    //子表（表中的特殊成员，创建的表）
    ArrayList<Table> childTable;
    //是否是嵌套的特殊表（不是Model子类的类型）
    public boolean isBasicType;

    /**
     * Only this constructor sorts the sort columns and requires a primary key; relation tables do
     * neither.
     */
    public Table(Class<? extends Model> clz){
        //给表名赋值
        this.tableName = PREFIX_TABLE + clz.getSimpleName();
        //初始化信息
        initTableInfo(clz,TableType.Normal);
        //排序
        initSortColumns();
        //验证是否有主键
        if(primaryColumn == null){
            // Thrown when no annotated field had primaryKey set, since primaryColumn is filled
            // only inside the ColumnInfo constructor.
            throw new NullPointerException("必须要有主键:" + clz.getName());
        }
    }

    /**
     * 内嵌格式的表
     */
    private Table(String name,Class<?> clz){
        //里部表有独特专一的表名和特定结构
        tableName = name;
        // isBasicType is not set here; addChildTable sets it after construction.
        initTableInfo(clz,TableType.Relation);
    }

    /**
     * 给数据赋值
     */
    private void initTableInfo(Class<?> clz,TableType type){
        // The lists must exist before getColumnList runs, because each ColumnInfo constructor
        // appends to sortColumnList, the index list and childTable, and may set primaryColumn.
        this.modelClz = clz;
        this.tableType = type;
        //创建一个数据操作器
        operator = new DBOperator(this);
        sortColumnList = new ArrayList<>();
        indexColumns = new ArrayList<>();
        // The weak reference wraps the same list object that indexColumns holds strongly.
        indexColumnList = new WeakReference<>(indexColumns);
        childTable = new ArrayList<>();
        //初始化字段
        columnList = getColumnList(clz,type);
    }

    /**
     * 按排序权重调整排序字段的顺序
     */
    private void initSortColumns(){
        if(sortColumnList.size() == 0){
            return;
        }
        // Higher sortLevel comes first, so levels 1 and 5 give the order 5, 1. Collections.sort is
        // stable, so equal levels keep field order.
        Collections.sort(sortColumnList, (t1, t2) -> t2.sortLevel - t1.sortLevel);
    }

    /**
     * 获取字段列表
     */
    private ArrayList<ColumnInfo> getColumnList(Class<?> clz,TableType type){
        ArrayList<ColumnInfo> columnList = new ArrayList<>();
        switch (type){
            case Normal:
                // getDeclaredFields returns only this class's own fields, so annotated fields
                // inherited from a superclass are not columns.
                Field[] fields = clz.getDeclaredFields();
                for (int i = 0;i < fields.length;i ++){
                    ColumnInfo columnInfo = getColumnInfoByField(fields[i]);
                    if(columnInfo != null){
                        columnList.add(columnInfo);
                    }
                }
                break;
            case Relation:
                // These ColumnInfo objects use the name-based constructor. They register no
                // primary, sort or index entry and create no nested child table.
                columnList.add(getColumnInfoByName(RELATION_COLUMN_ID_NAME,String.class));
                columnList.add(getColumnInfoByName(RELATION_COLUMN_CONTENT_NAME,clz));
                break;
        }
        return columnList;
    }

    /**
     * 获取特定的column数据
     */
    private ColumnInfo getColumnInfoByField(Field field){
        Column column = field.getAnnotation(Column.class);
        if(column == null){
            return null;
        }
        return new ColumnInfo(column,field);
    }

    /**
     * 获取特定的column数据
     */
    private ColumnInfo getColumnInfoByName(String name,Class<?> clz){
        return new ColumnInfo(name,clz);
    }

    /**
     * 创建子表
     */
    private Table addChildTable(String name,Class<?> clz){
        // The child's name is passed in as parentTable_fieldName, and the child is stored so
        // getInitTableSql can emit its statements.
        Table table = new Table(name,clz);
        childTable.add(table);
        //是基本数据类型（基本类型肯定不是Model类型）
        if(DBManager.TYPE_MAP.containsKey(clz)){
            table.isBasicType = true;
        }
        return table;
    }

    /**
     * 获取表结构的sql
     */
    ArrayList<String> getInitTableSql(boolean fromParent){
        ArrayList<String> finalArray = new ArrayList<>();
        //如果有TmpTable，说明是修改表（字段），没有说明是第一次创建表
        if(DBManager.findTmpTableName(tableName)){
            // Column changes are collected before index changes, so in the returned list any ALTER
            // TABLE ADD COLUMN comes before a CREATE INDEX that may use that column.
            ArrayList<String> list1 = modifyColumns();
            ArrayList<String> list2 = modifyIndexs();
            if(list1.size() > 0){
                finalArray.addAll(list1);
            }
            if(list2.size() > 0){
                finalArray.addAll(list2);
            }
        }else{
            finalArray.add(createTableIfNotExist());
            // The index string may hold several CREATE INDEX statements separated by newlines; it
            // is added as a single element.
            String indexSql = createIndex();
            if(!StringUtils.isEmpty(indexSql)){
                finalArray.add(indexSql);
            }
        }
        //考虑是否有子表
        if(fromParent){
            for (int i = 0;i < childTable.size();i ++){
                Table table = childTable.get(i);
                ArrayList<String> innerArray = table.getInitTableSql(false);
                finalArray.addAll(innerArray);
            }
        }
        return finalArray;
    }

    /**
     * 创建表的sql语句
     */
    private String createTableIfNotExist(){
        // Example: columns c_id (primary key, TEXT), c_name (TEXT) and one list column give CREATE
        // TABLE IF NOT EXISTS t_User (`c_id` TEXT PRIMARY KEY NOT NULL, `c_name` TEXT); the list
        // column is left out because its words are empty.
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(tableName);
        builder.append(" (");
        //内部循环
        for (int i = 0;i < columnList.size();i ++){
            ColumnInfo info = columnList.get(i);
            String str = info.getCreateWords();
            if(!str.equals("")){
                builder.append(str);
                builder.append(", ");
            }
        }
        // Removes the last ", " separator before closing the parenthesis.
        builder.setLength(builder.length() - 2);
        builder.append(");");
        return builder.toString();
    }

    private String createTableIfNotExistWithUnionPrimarykey() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(tableName);
        builder.append(" (");
        List<String> primaryKeys = new ArrayList<>();
        //内部循环
        for (int i = 0; i < columnList.size(); i++) {
            final ColumnInfo info = columnList.get(i);
            final String str = info.getCreateWordsWithoutPrimarykey();
            if (!str.equals("")) {
                builder.append(str);
                builder.append(", ");
            }
            if (info.isPrimaryKey) {
                primaryKeys.add(info.finalName);
            }
        }
        String join = String.join(",", primaryKeys);
        builder.append("PRIMARY_KEY (");
        builder.append(join);
        builder.append(") ");
        builder.setLength(builder.length() - 2);
        builder.append(");");
        return builder.toString();
    }

    /**
     * 创建索引
     */
    private String createIndex(){
        // Each index is named table_column, the same form that matchArrayB later compares existing
        // index names against.
        ArrayList<ColumnInfo> arrayList = indexColumnList.get();
        if(arrayList == null || arrayList.size() == 0){
            // An empty result tells getInitTableSql to add no index statement.
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0;i < arrayList.size();i ++){
            ColumnInfo info = arrayList.get(i);
            String columnName = info.finalName;
            // Example for c_name on t_User: CREATE INDEX `t_User_c_name` ON `t_User` (`c_name`);
            builder.append("CREATE INDEX `");
            builder.append(tableName);
            builder.append("_");
            builder.append(columnName);
            builder.append("` ON `");
            builder.append(tableName);
            builder.append("` (`");
            builder.append(columnName);
            builder.append("`);\n");
        }
        return builder.toString();
    }

    /**
     * 给表增加字段（row）
     */
    private ArrayList<String> modifyColumns(){
        // Only adds missing columns; existing columns are never dropped or retyped.
        ArrayList<String> sqlList = new ArrayList<>();
        //查找现有的表Columns
        String[] tmpArray = DBManager.findTmpTableColumns(tableName);
        //获取编号预备的数据集（查出差异的column）
        ArrayList<ColumnInfo> differentColumns = matchArrayA(columnList,tmpArray);
        if(differentColumns.size() == 0){
            return sqlList;
        }
        LogUtils.i("differentColumns.length:" + differentColumns.size());

        // %s is swapped with String.replace rather than formatted. For a new c_age column this
        // gives ALTER TABLE `t_User` ADD COLUMN `c_age` TEXT;
        String sqlStr = "ALTER TABLE `" + tableName + "` ADD COLUMN %s;";
        for (int i = 0;i < differentColumns.size();i ++){
            String words = differentColumns.get(i).getCreateWords();
            String lastSql = sqlStr.replace("%s",words);
            sqlList.add(lastSql);
        }
        return sqlList;
    }

    /**
     * 给表增加字段（row）Primarykey in pair
     */
    private ArrayList<String> modifyColumnsWithUnionPrimarykey() {
        ArrayList<String> sqlList = new ArrayList<>();
        //查找现有的表Columns
        String[] tmpArray = DBManager.findTmpTableColumns(tableName);
        //获取编号预备的数据集（查出差异的column）
        ArrayList<ColumnInfo> differentColumns = matchArrayA(columnList, tmpArray);
        if (differentColumns.size() == 0) {
            return sqlList;
        }
        LogUtils.i("differentColumns.length:" + differentColumns.size());

        String sqlStr = "ALTER TABLE `" + tableName + "` ADD COLUMN %s;";
        for (int i = 0; i < differentColumns.size(); i++) {
            String words = differentColumns.get(i).getCreateWords();
            String lastSql = sqlStr.replace("%s", words);
            sqlList.add(lastSql);
        }
        return sqlList;
    }

    /**
     * 对比现有的索引和将要创建的索引，修改、删除对应的字段
     *
     * @return 修改后的索引字段
     */
    private ArrayList<String> modifyIndexs() {
        //注意，需要在columns执行之后，再执行index这一步
        //查找现有的表indexs
        final String[] tmpIndexs = DBManager.findTmpTableIndexs(tableName);
        //查找现在预备的索引表
        final ArrayList<ColumnInfo> indexes = indexColumnList.get();
        // Drop statements are added before create statements, so every drop comes before every
        // create in the returned list.
        ArrayList<String> sqlList = new ArrayList<>();

        //1.执行删除指令，干掉绑定在现有表上，而将要创建索引表中不存在的索引字段
        String[] differentBs = matchArrayB(indexes, tmpIndexs);
        if (differentBs != null && differentBs.length != 0) {
            for (int i = 0; i < differentBs.length; i++) {
                String words = differentBs[i];
                String sqlStr = "DROP INDEX `%s1`;";
                String lastSql = sqlStr.replace("%s1", words);
                sqlList.add(lastSql);
            }
        }

        //2.创建新的索引字段,注意，这里的indexArray必须保证和columns中的字段一致，也就是说我们通过columns进行索引
        //首先，我们先将不符合条件的字段给筛选出来，比如列表字段
        ArrayList<ColumnInfo> differentIndexColumns = matchArrayA(indexes, tmpIndexs);

        for (int i = 0; i < differentIndexColumns.size(); i++) {
            String str = differentIndexColumns.get(i).finalName;
            String sqlStr = "CREATE INDEX `%s1` ON `%s2` (`%s3`);";
            String finalSql = sqlStr.replace("%s1", tableName + "_" + str).replace("%s2", tableName).replace("%s3", str);
            sqlList.add(finalSql);
        }
        return sqlList;
    }

    /**
     * 获取排序说明
     */
    String getSortWords(){
        // With no sort columns the result is empty, so no ORDER BY clause is produced.
        if(sortColumnList.size() == 0){
            return "";
        }
        // Each sort column adds a backquoted column name and the name of its ColumnSort constant,
        // highest sortLevel first.
        StringBuilder builder = new StringBuilder("ORDER BY ");
        for (int i = 0;i < sortColumnList.size();i ++){
            ColumnInfo info = sortColumnList.get(i);
            builder.append("`");
            builder.append(info.finalName);
            builder.append("` ");
            builder.append(info.sort);
            builder.append(", ");
        }
        builder.setLength(builder.length() - 2);
        return builder.toString();
    }

    //---------------------------------------增删改查--------------------------------------//
    /**
     * 保存
     */
    public void save(T model){
        operator.save(model);
    }

    /**
     * 保存
     */
    public void saveList(ArrayList<T> models){
        operator.saveList(models);
    }

    /**
     * 删除
     */
    public void delete(T model){
        operator.delete(model);
    }

    /**
     * 删除列表元素
     */
    public void deleteList(ArrayList<T> models){
        operator.deleteList(models);
    }

    /**
     * 查询
     */
    public ArrayList<T> select(int index,int length){
        // The cast is unchecked; the list holds whatever objects the operator builds.
        return (ArrayList<T>) operator.select(index,length);
    }

    /**
     * 查询
     */
    public int getCount(String where){
        // The where text is passed to the operator unchanged.
        return operator.getCount(where);
    }

    /**
     * 查询
     */
    public ArrayList<T> selectWhere(String sql){
        return (ArrayList<T>) operator.selectWhere(sql);
    }

    /**
     * 查询
     */
    public ArrayList<T> selectSqlWhere(String sql){
        return (ArrayList<T>) operator.selectSqlWhere(sql);
    }

    /**
     * 批量执行多条语句查询
     */
    public List<T> selectSqlsWhere(String... sql) {
        return (List<T>) operator.selectSqlsWhere(sql);
    }

    /**
     * 查询 根据主键查询
     */
    public T selectByPrimaryKey(String id) {
        return (T) operator.selectPrimaryKey(id);
    }

    //----------------------------准备好对比的两个数据集----------------------//
    /**
     * 找出A中存在B中没有的元素
     */
    private ArrayList<ColumnInfo> matchArrayA(ArrayList<ColumnInfo> arrayA, String[] arrayB){
        //list必须，而且A必须带数据
        if(arrayA == null || arrayA.size() == 0){
            return new ArrayList<>();
        }
        //如果B没有的话，整个数组都不一样，直接返回
        if(arrayB == null || arrayB.length == 0){
            // This returns the same list object as A, with array and list entries included, rather
            // than a filtered copy.
            return arrayA;
        }
        ArrayList<ColumnInfo> finalArray = new ArrayList<>();
        for (int i = 0;i < arrayA.size();i ++){
            ColumnInfo infoA = arrayA.get(i);
            //1-列表和数据这里是无法找到的
            if(infoA.type == ColumnType.List || infoA.type == ColumnType.Array){
                continue;
            }
            //2-根据finalName在B中查找对应的元素
            boolean exitsColumn = false;
            // Example: for c_name, either c_name or t_User_c_name in B counts as a match.
            for (int t = 0; t < arrayB.length; t ++) {
                // An entry of B counts as present when it equals "c_name" or "<table>_c_name" for
                // column c_name.
                if (arrayB[t].equals(infoA.finalName)
                        || arrayB[t].equals(tableName + "_" + infoA.finalName)) {
                    exitsColumn = true;
                    break;
                }
            }
            if (!exitsColumn) {
                LogUtils.w("B中没有的元素：" + infoA.finalName);
                finalArray.add(infoA);
            }
        }
        return finalArray;
    }

    /**
     * 找出B中存在A中没有的元素（需要删除的索引）
     */
    private String[] matchArrayB(ArrayList<ColumnInfo> arrayA, String[] arrayB){
        //A没有数据的话，B中的元素都要删除，直接返回
        if (arrayA == null || arrayA.size() == 0) {
            // Returns B itself, which may be null; modifyIndexs checks for null before use.
            return arrayB;
        }
        //如果B没有的话，没有需要删除的元素
        if (arrayB == null || arrayB.length == 0) {
            return new String[0];
        }
        ArrayList<String> finalArray = new ArrayList<>();
        //寻找那些要被删除的索引字段
        for (int t = 0; t < arrayB.length; t++) {
            String infoB = arrayB[t];
            boolean exitsColumn = false;
            for (int i = 0; i < arrayA.size(); i++) {
                ColumnInfo infoA = arrayA.get(i);
                //1-列表和数据这里是无法找到的
                if (infoA.type == ColumnType.List
                        || infoA.type == ColumnType.Array) {
                    continue;
                }
                //2-根据 表名_finalName 与B中的索引名比较
                if ((tableName + "_" + infoA.finalName).equals(infoB)) {
                    LogUtils.w("A中没有的元素：" + infoA.finalName);
                    exitsColumn = true;
                    break;
                }
            }
            if (!exitsColumn) {
                finalArray.add(infoB);
            }
        }

        return finalArray.toArray(new String[0]);
    }

    /**
     * 获取主键id的值
     */
    static String getBeanPrimaryKeyId(Object model) throws NoSuchFieldException, IllegalAccessException {
        // Uses the Java field already stored in the primary column info.
        Class<?> clz = model.getClass();
        Table table = DBManager.findTableByClass(clz);
        Table.ColumnInfo primary = table.primaryColumn;
        if(primary == null){
            // Returns null only when the table has no primary column. A null field value becomes
            // the string "null" through String.valueOf.
            return null;
        }
        Field field = primary.field;
        field.setAccessible(true);
        Object valueObj = field.get(model);
        return String.valueOf(valueObj);
    }

    /**
     * 获取主键的值
     */
    String getPrimaryKeyValue(Object model) throws IllegalAccessException {
        // Uses this table's primary column, whose field was already made accessible in the
        // ColumnInfo constructor; the public constructor makes sure the primary column is set.
        return String.valueOf(primaryColumn.field.get(model));
    }

    /**
     * 获取对应的Table
     */
    public static Table findTable(Class<? extends Model> clz){
        // Throws NullPointerException with the given message when the class was never registered
        // with DBManager.
        Table table = DBManager.findTableByClass(clz);
        Objects.requireNonNull(table, "初始化时，需要先将model放到数据库中");
        return table;
    }

    /**
     * 获取主键字段
     */
    public ColumnInfo getPrimaryColumn() {
        return primaryColumn;
    }

    /**
     * 字段种类
     */
    enum ColumnType{
        /**
         * Array and List columns are stored in child tables; Model columns point to another
         * registered table.
         */
        Normal,Array,List,Model
    }

    /**
     * An inner (non-static) class, so its constructors can write primaryColumn, sortColumnList and
     * childTable of the enclosing Table.
     */
    public class ColumnInfo {
        //column定义的名称
        public String preName;
        //内部处理的名称
        public String finalName;
        //filed字段
        public Field field;
        //类型种类
        public ColumnType type;
        //内部sqLite类型
        public DBManager.SQLiteType sqLiteType;
        //是否是主键
        public boolean isPrimaryKey;
        //是否是索引
        public boolean isIndex;
        //排序权重
        public int sortLevel;
        //排序方式
        public ColumnSort sort;
        //当前数据所属的表格
        public Table table;
        //如果是数组或者是列表，此元素就包含了数组的内容
        public Class<?> componentType;
        //关联的表(必须是Model)
        public Table relationTable;

        /**
         * initTypes must run before initInnerTable, which reads type and componentType. With
         * several primaryKey fields, the last one processed is kept as primaryColumn.
         */
        public ColumnInfo(Column column,Field field){
            this.isPrimaryKey = column.primaryKey();
            this.isIndex = column.index();
            this.preName = column.value();
            //字段名称前加上一个前缀，尽量不和关键字重复，一般加了c_，就不会重复
            this.finalName = PREFIX_COLUMN + column.value();
            this.table = Table.this;
            this.sort = column.sort();
            this.sortLevel = column.sortLevel();
            //设置具体字段
            this.field = field;
            field.setAccessible(true);
            //设置字段类型
            initTypes(field.getType(),column);
            initInnerTable();
            //如果有主键，保存主键字段，只支持一个主键
            if(this.isPrimaryKey){
                primaryColumn = this;
            }
            //排序
            if(this.sort != ColumnSort.NONE){
                sortColumnList.add(this);
            }
            //索引（数组和列表暂时不支持索引）
            if(this.isIndex && this.type != ColumnType.List && this.type != ColumnType.Array){
                // Only non-array, non-list columns are added to the index list, through the list
                // the weak reference points to.
                indexColumnList.get().add(this);
            }
        }

        //有些表是不需要Column注解的，比如子表的关系表
        public ColumnInfo(String name,Class<?> clz) {
            //内容为Model类型时作为主键
            this.isPrimaryKey = Model.class.isAssignableFrom(clz);
            this.isIndex = false;
            this.preName = name;
            this.finalName = name;
            this.table = Table.this;
            this.sort = ColumnSort.NONE;
            this.sortLevel = 0;
            //设置字段类型
            initTypes(clz,null);
        }

        /**
         * 设置类型
         */
        private void initTypes(Class<?> fieldType,Column column){
            //数组、列表、普通类型、Model
            if(fieldType.isArray()){
                this.type = ColumnType.Array;
                this.componentType = fieldType.getComponentType();
                this.sqLiteType = DBManager.SQLiteType.ARRAY;
            }else if(List.class.isAssignableFrom(fieldType)){
                this.type = ColumnType.List;
                // List element types are taken from the annotation's childClz, since the field's
                // generic type is not read.
                this.componentType = column.childClz();
                this.sqLiteType = DBManager.SQLiteType.LIST;
            }else if(Model.class.isAssignableFrom(fieldType)){
                this.type = ColumnType.Model;
                //!!!这里componentType和sqLiteTYpe先赋值，后面还会终赋值sqLiteType
                this.componentType = fieldType;
                this.sqLiteType = DBManager.SQLiteType.BEAN;
            }else if(DBManager.TYPE_MAP.containsKey(fieldType)){
                this.type = ColumnType.Normal;
                this.componentType = null;
                this.sqLiteType = DBManager.TYPE_MAP.get(fieldType);
            }else{
                throw new NullPointerException("不支持的数据类型，请先继承Model:" + fieldType.getName());
            }
        }

        /**
         * 设置内置表格
         */
        private void initInnerTable(){
            // Model columns only reference the already registered table; arrays and lists get
            // their own child table.
            if(this.type == ColumnType.Normal){
                //普通数据，什么都不用干
                return;
            }else if(this.type == ColumnType.Model){
                //Model类型，获取对应表即可
                this.relationTable = DBManager.findTableByClass(componentType);
            }else{
                //其他数据类型，创建对象表
                if (!Model.class.isAssignableFrom(componentType)
                        && !DBManager.TYPE_MAP.containsKey(componentType)) {
                    throw new NullPointerException("不支持的数据类型，请先继承Model:" + componentType.getName());
                }
                // Uses preName, without the c_ prefix, so a field annotated tags on t_User gives
                // child table t_User_tags.
                String childTableName = tableName + "_" + this.preName;
                this.relationTable = addChildTable(childTableName, componentType);
            }
        }

        /**
         * 获取建表sql
         */
        private String getCreateWords(){
            //数组和列表走子表，不走columnList
            if(sqLiteType == DBManager.SQLiteType.ARRAY || sqLiteType == DBManager.SQLiteType.LIST){
                // Array and list columns return an empty string, so the CREATE TABLE and ALTER
                // TABLE callers add no column for them.
                return "";
            }
            //如果是嵌套，需要设为text
            if(sqLiteType == DBManager.SQLiteType.BEAN){
                // This changes the field for good, so a nested Model column is stored as TEXT from
                // the first call on.
                sqLiteType = DBManager.SQLiteType.TEXT;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("`");
            builder.append(finalName);
            builder.append("` ");
            builder.append(sqLiteType.name());
            //主键
            if(isPrimaryKey){
                // Example output for a primary key: `c_id` TEXT PRIMARY KEY NOT NULL
                builder.append(" PRIMARY KEY NOT NULL");
            }
            return builder.toString();
        }

        private String getCreateWordsWithoutPrimarykey() {
            if (sqLiteType == DBManager.SQLiteType.ARRAY
                    || sqLiteType == DBManager.SQLiteType.LIST) {
                return "";
            }
            if (sqLiteType == DBManager.SQLiteType.BEAN) {
                sqLiteType = DBManager.SQLiteType.TEXT;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("`");
            builder.append(finalName);
            builder.append("` ");
            builder.append(sqLiteType.name());
            return builder.toString();
        }
    }
}
