/*
 * Maps beans of type T to rows of the SQLite table described by a Table, and rows back to beans,
 * by building SQL text and reading and writing fields through reflection. Most package-level entry
 * methods go through operatorDatabase; selectSqlsWhere goes through getListFormDatabase. When no
 * database is passed in, either one opens the database and a transaction, runs the private worker,
 * then ends the transaction and closes the database. Workers call other tables' operators and pass
 * the same database, so nested saves, deletes and loads of Model, List and Array fields share one
 * transaction. Relation tables hold parent_id and i_content pairs that link a parent's primary key
 * to element values or element primary keys.
 */
package com.bririfen.framework.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bririfen.framework.utils.IOUtils;
import com.bririfen.framework.utils.LogUtils;
import com.bririfen.framework.utils.StringUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 数据库操作类
 * 
 */
public class DBOperator<T> {

	/**
	 * Schema this operator works on: table name, Normal or Relation type, columns, primary column,
	 * sort columns, child relation tables and model class. It is set once by the package
	 * constructor.
	 */
	private Table<T> table;

	/**
	 * getBeanFromSql adds each cursor here before reading and removes it in its finally block, so
	 * the list holds only cursors of queries still being read, including nested ones during
	 * recursive loads.
	 */
	private List<Cursor> mQueryCursorList = new ArrayList<Cursor>();

	private DBOperator() {

	}

	/**
	 * Package-private, so operators are built only inside this package; the code reaches other
	 * tables' operators through their operator field.
	 */
	DBOperator(Table<T> table) {
		this.table = table;
	}

	/**
	 * Selects which private worker operatorDatabase runs. DeleteGroup is only issued as a nested
	 * call on relation tables, with the outer call's database.
	 */
	private enum OperatorType {

		// 保存一个Bean
		SaveBean,

		// 保存一组Bean
		SaveList,

		// 删除一个Bean
		DeleteBean,

		// 删除一个组
		DeleteGroup,

		// 删除一组Bean
		DeleteList,

		// 清空表
		Clear,

		// 查询所有，分页查询
		Select,

		// 查询一组Bean
		SelectGroup,

		// 根据where条件查询
		SelectWhere,

		// 根据sql直接查询
		SelectSqlWhere,

		// 根据主键查询Bean
		SelectPrimaryKey,

		// 获取数量
		GetCount;
	}

	/**
	 * Runs selectSqlsWhere over all the where fragments in params. It never rethrows, so a failure
	 * reaches callers only as a null result.
	 */
	private ArrayList<?> getListFormDatabase(OperatorType type,
			SQLiteDatabase database, String... params) {
		// save & close database
		boolean isNew = false;

		ArrayList<?> result = null;

		try {
			// With no database passed in, this call owns it: it opens the database and a
			// transaction here, and ends the transaction and closes the database in finally.
			if (database == null) {
				database = DBManager.openDatabase();
				database.beginTransaction();
				isNew = true;
			}

			result = selectSqlsWhere(database, table.modelClz, params);
		} catch (Throwable e) {
			e.printStackTrace();
			result = null;
		} finally {
			if (isNew) {
				database.setTransactionSuccessful();
				database.endTransaction();
				DBManager.closeDatabase();
			}

		}

		return result;
	}

	/**
	 * Central dispatcher. Only the arguments used by the chosen type matter, and the rest are
	 * passed as null or 0. Any Throwable is caught and turns into a null result (a nested call
	 * passes it on to the call that owns the transaction), so callers that read the result must
	 * allow for null.
	 */
	private ArrayList<?> operatorDatabase(OperatorType type,
			SQLiteDatabase database, T bean, ArrayList<T> list,
			String parentId, Class<?> componentType, int start, int every,
			String otherParam) {

		// save & close database
		boolean isNew = false;
		// nested is true when a caller passed a database, meaning an outer operatorDatabase call
		// owns the transaction. Failures are then rethrown so that the owning call sees them and
		// skips setTransactionSuccessful.
		boolean nested = database != null;
		// Set only after the worker returns normally, and the owning call commits only in that
		// case. For example, if one element fails inside a nested SaveList, the nested call
		// rethrows, and the outer call catches it with nested false and returns null.
		// endTransaction then runs without setTransactionSuccessful, so every insert made so far
		// is discarded.
		boolean success = false;

		ArrayList<?> result = null;

		try {
			if (database == null) {
				database = DBManager.openDatabase();
				database.beginTransaction();
				isNew = true;
			}

			switch (type) {
			case SaveBean:
				saveBean(database, bean, parentId);
				break;

			case SaveList:
				saveList(database, list, parentId);
				break;

			case DeleteGroup:
				deleteGroup(database, parentId);
				break;

			case DeleteBean:
				deleteBean(database, bean);
				break;

			case DeleteList:
				deleteList(database, list);
				break;

			case Select:
				result = select(database, table.modelClz, start, every);
				break;

			case SelectGroup:
				// For SelectGroup the bean argument carries a primary-key String, not a T. The
				// element class comes from this relation table's modelClz, and the componentType
				// argument is not read.
				result = selectGroup(database, table.modelClz, (String) bean,
						parentId, start, every);
				break;

			case SelectWhere:
				result = selectWhere(database, table.modelClz, otherParam);
				break;

			case SelectSqlWhere:
				result = selectSqlWhere(database, table.modelClz, otherParam);
				break;

			case SelectPrimaryKey:
				result = selectPrimaryKey(database, table.modelClz, otherParam);
				break;

			case GetCount:
				result = getCount(database, table.modelClz, otherParam);
				break;

			default:
				break;
			}
			success = true;
		} catch (Throwable e) {
			e.printStackTrace();
			result = null;
			if (nested) {
				throw new RuntimeException(e);
			}
		} finally {
			if (isNew) {
				if (success) {
					database.setTransactionSuccessful();
				}
				database.endTransaction();
				DBManager.closeDatabase();
			}

		}

		return result;
	}

	/** 转义sql字符串中的单引号 */
	private static String escapeSql(String value) {
		// Doubles each single quote so that a value can sit inside a '...' SQL literal; for
		// example O'Neil becomes O''Neil. A null stays null and, when concatenated into SQL,
		// becomes the text null.
		return value == null ? null : value.replace("'", "''");
	}

	private ArrayList<?> getCount(SQLiteDatabase database, Class<?> temp,
			String otherParam) {

		StringBuilder sql = new StringBuilder();

		// WHERE 1=1 lets an optional condition be added with a plain AND. otherParam is inserted
		// as raw SQL, so callers must quote and escape any values in it themselves.
		sql.append("SELECT COUNT(*) AS `C` FROM `").append(table.tableName)
				.append("` WHERE 1=1 ");

		if (!StringUtils.isEmpty(otherParam)) {
			sql.append(" AND ").append(otherParam).append(" ");
		}

		// 初始化游标
		String temSql = sql.toString();
		LogUtils.i(temSql);

		Cursor cursor = database.rawQuery(temSql, null);

		// COUNT(*) returns exactly one row, so a single moveToNext positions on it. The count is
		// wrapped in a one-element list to fit the dispatcher's return type.
		cursor.moveToNext();

		Integer result = cursor.getInt(0);
		IOUtils.closeQuickly(cursor);

		ArrayList<Integer> resultTemp = new ArrayList<Integer>();
		resultTemp.add(result);

		return resultTemp;
	}

	int getCount(String otherParam) {

		ArrayList<?> result = operatorDatabase(OperatorType.GetCount, null,
				null, null, null, null, 0, 0, otherParam);

		// Unwraps the single Integer from the GetCount list. If the query failed, the dispatcher
		// returned null and this line throws NullPointerException.
		return ((Integer) result.get(0)).intValue();
	}

	/** 保存一个Bean */
	void save(T bean) {

		// Runs as its own transaction, and the bean's List and Array fields are rewritten inside
		// that same transaction. Any error is caught by the dispatcher and is not reported to the
		// caller.
		operatorDatabase(OperatorType.SaveBean, null, bean, null, null, null,
				0, 0, null);
	}

	/** 保存一组Bean */
	void saveList(ArrayList<T> list) {

		operatorDatabase(OperatorType.SaveList, null, null, list, null, null,
				0, 0, null);
	}

	/** 删除一个Bean */
	void delete(T bean) {

		operatorDatabase(OperatorType.DeleteBean, null, bean, null, null, null,
				0, 0, null);
	}

	/** 删除一组Bean */
	void deleteList(ArrayList<T> list) {

		operatorDatabase(OperatorType.DeleteList, null, null, list, null, null,
				0, 0, null);
	}

	/** 查询所有，分页查询 */
	ArrayList<?> select(int start, int every) {

		// Paging applies only when start > 0. A start of 0 returns every row, whatever every is.
		ArrayList<?> result = operatorDatabase(OperatorType.Select, null, null,
				null, null, null, start, every, null);

		return result;
	}

	/** 根据where条件查询 */
	ArrayList<?> selectWhere(String otherParam) {

		ArrayList<?> result = operatorDatabase(OperatorType.SelectWhere, null,
				null, null, null, null, 0, 0, otherParam);

		return result;
	}

	/** 根据sql直接查询 */
	ArrayList<?> selectSqlWhere(String otherParam) {

		ArrayList<?> result = operatorDatabase(OperatorType.SelectSqlWhere, null,
				null, null, null, null, 0, 0, otherParam);

		return result;
	}

	List<?> selectSqlsWhere(String... sqls){
		// Each string is one where fragment. The rows for all fragments are concatenated in order,
		// so a row that matches two fragments appears twice.
		return getListFormDatabase(OperatorType.SelectSqlWhere, null, sqls);
	}

	/** 根据主键查询Bean */
	Object selectPrimaryKey(String otherParam) {

		ArrayList<?> result = operatorDatabase(OperatorType.SelectPrimaryKey,
				null, null, null, null, null, 0, 0, otherParam);

		// Returns the first row of the primary-key query, or null when nothing matched or the
		// query failed.
		if (result != null && result.size() > 0) {
			return result.get(0);
		} else {
			return null;
		}
	}

	/** 保存一个Bean */
	@SuppressWarnings("unchecked")
	private void saveBean(SQLiteDatabase database, T bean, String parentId)
			throws Exception {
		String saveSql = null;

		// 如果是关系表
		if (table.tableType == Table.TableType.Relation) {
			// A relation row pairs the owner's key with one element: for basic types the element's
			// String.valueOf text, otherwise the element's primary key. For example, saving int
			// elements 3 and 5 under parent p1 writes ('p1','3') and ('p1','5').
			saveSql = "(`parent_id`, `i_content`) VALUES ('" + escapeSql(parentId)
					+ "', '"
					+ escapeSql(table.isBasicType ? String.valueOf(bean) : Table.getBeanPrimaryKeyId(bean))
					+ "')";
		} else {
			saveSql = getSaveString(database, bean);
		}

		// INSERT OR REPLACE replaces any existing row that conflicts on a unique or primary key
		// constraint instead of failing, so saving the same bean twice updates it.
		String tempSql = "INSERT OR REPLACE INTO `" + table.tableName + "` "
				+ saveSql + "";
		LogUtils.i(tempSql);

		database.execSQL(tempSql);
	}

	/**
	 * 获取保存Bean的sql语句
	 * @throws NoSuchFieldException 
	 */
	@SuppressWarnings("unchecked")
	private String getSaveString(SQLiteDatabase database, T bean) throws NoSuchFieldException, IllegalAccessException {
		LinkedHashMap<String, String> paramsMap = new LinkedHashMap<String, String>();

		// The bean's own key becomes parent_id in every relation row written for its List and
		// Array fields.
		String parentId = Table.getBeanPrimaryKeyId(bean);

		for (int k = 0; k < table.columnList.size(); k++) {
			// 当前列的信息
			Table.ColumnInfo info = table.columnList.get(k);
			Field field = info.field;
			Object value = field.get(bean);

			Class<?> componentType = info.componentType;

			switch (info.type) {
			case Normal:
				// Null Normal values are stored as empty strings, not SQL NULL (a null Boolean as 0).
				if (value == null) {
					value = "";
				}

				// Booleans are written as 1 or 0, which matches setObjectValue, which reads them
				// back as an int and compares with 1.
				if (field.getType().equals(boolean.class)
						|| field.getType().equals(Boolean.class)) {
					paramsMap.put(info.finalName,
							Boolean.TRUE.equals(value) ? Integer.toString(1) : Integer
									.toString(0));
				} else {
					paramsMap.put(info.finalName, String.valueOf(value));
				}
				break;

			case Model:
				// A null reference is stored as an empty key. Otherwise the referenced bean's
				// primary key goes in this column, and save() is called on that Model; that call
				// is not given this database.
				if (value == null) {
					paramsMap.put(info.finalName, "");
				} else {
					String primaryKey = Table.getBeanPrimaryKeyId(value);

					if (primaryKey == null) {
						throw new NullPointerException("主键不能为空："
								+ value.getClass().getName());
					} else {
						paramsMap.put(info.finalName, primaryKey);

						((Model) value).save();
					}
				}
				break;

			case List:

				Table temTable = info.relationTable;

				// 删除原数据
				temTable.operator.operatorDatabase(OperatorType.DeleteGroup,
						database, null, null, parentId, null, 0, 0, null);

				// 说明为空，不进行处理
				if (value == null) {
					break;
				}

				ArrayList<T> tempList = (ArrayList<T>) value;

				// 添加新数据
				temTable.operator.operatorDatabase(OperatorType.SaveList,
						database, null, tempList, parentId, null, 0, 0, null);

				Table temBeanTable = DBManager.findTableByClass(componentType);

				// 为空说明为基本类型或byte的数组
				if (temBeanTable != null) {
					temBeanTable.operator.operatorDatabase(
							OperatorType.SaveList, database, null, tempList,
							null, componentType, 0, 0, null);
				}

				break;

			case Array:

				temTable = info.relationTable;

				// 删除原数据
				temTable.operator.operatorDatabase(OperatorType.DeleteGroup,
						database, null, null, parentId, null, 0, 0, null);

				// 说明为空，不进行处理
				if (value == null) {
					break;
				}

				// getListByValue first boxes the array into a list; after that the steps match the
				// List case.
				tempList = (ArrayList<T>) getListByValue(componentType, value);

				// 添加新数据
				temTable.operator.operatorDatabase(OperatorType.SaveList,
						database, null, tempList, parentId, null, 0, 0, null);

				temBeanTable = DBManager.findTableByClass(componentType);

				// 为空说明为基本类型或byte的数组
				if (temBeanTable != null) {
					temBeanTable.operator.operatorDatabase(
							OperatorType.SaveList, database, null, tempList,
							null, componentType, 0, 0, null);
				}

				break;
			}
		}

		// Builds text like (`a`, `b`) VALUES ('1', 'x'); from the map. The LinkedHashMap keeps
		// insertion order, so each column name lines up with its value.
		StringBuilder sql = new StringBuilder();

		Set<String> keySet = paramsMap.keySet();

		StringBuilder keysSql = new StringBuilder("(");
		StringBuilder valueSql = new StringBuilder("(");

		for (String key : keySet) {
			keysSql.append("`").append(key).append("`").append(", ");
			valueSql.append("'").append(escapeSql(paramsMap.get(key))).append("'")
					.append(", ");
		}

		// Trims the trailing ", " left by the loop. If no column was added, the end index is -1
		// and substring throws.
		keysSql = new StringBuilder(keysSql.substring(0,
				keysSql.length() - 2)
				+ ") ");
		valueSql = new StringBuilder(valueSql.substring(0,
				valueSql.length() - 2)
				+ ") ");

		sql.append(keysSql).append("VALUES ").append(valueSql).append(";");

		return sql.toString();
	}

	/** 保存一组Bean */
	private void saveList(SQLiteDatabase database, ArrayList<T> list,
			String parentId) {
		// Each element goes through the dispatcher with this database, so a failure on any element
		// is rethrown and aborts the owning transaction. parentId is null when elements are saved
		// into their own bean table.
		for (int i = 0; i < list.size(); i++) {
			T bean = list.get(i);

			operatorDatabase(OperatorType.SaveBean, database, bean, null,
					parentId, null, 0, 0, null);
		}
	}

	/** 删除一个组 */
	private void deleteGroup(SQLiteDatabase database, String parentId) {

		// Removes every relation row owned by parentId, passing the key as a bound argument
		// instead of building it into the SQL text.
		LogUtils.i("deleteGroup:" + table.tableName + ", parentId=" + parentId);

		// 删除数据
		database.delete(table.tableName, "`parent_id`=?",
				new String[] { parentId });
	}

	/** 删除一个Bean */
	@SuppressWarnings("unchecked")
	private void deleteBean(SQLiteDatabase database, T bean) throws Exception {
		// Relation rows in every child table, keyed by this bean's primary key, are removed before
		// the bean's own row. Beans referenced from Model fields, and element beans stored in
		// their own tables, are left in place.
		String primarykeyId = Table.getBeanPrimaryKeyId(bean);
		String primaryKey = table.primaryColumn.finalName;

		// 删除所有和关系表有关的信息
		for (int i = 0; i < table.childTable.size(); i++) {
			Table childTable = table.childTable.get(i);

			childTable.operator.operatorDatabase(OperatorType.DeleteGroup,
					database, null, null, primarykeyId, null, 0, 0, null);
		}

		// 删除数据
		String delSql = "DELETE FROM `" + table.tableName + "` WHERE "
				+ "`"
				+ primaryKey
				+ "`='" + escapeSql(primarykeyId) + "'";

		LogUtils.i(delSql);

		database.execSQL(delSql);
	}

	/** 删除一组Bean */
	private void deleteList(SQLiteDatabase database, ArrayList<T> list) {
		// Each delete runs nested in the caller's transaction, so one failure aborts all of them.
		for (int i = 0; i < list.size(); i++) {
			T bean = list.get(i);

			operatorDatabase(OperatorType.DeleteBean, database, bean, null,
					null, null, 0, 0, null);
		}
	}

	/** 查询所有表的Bean，分页查询 */
	private ArrayList<T> select(SQLiteDatabase database, Class<?> beanClz,
			int start, int every) {

		StringBuilder sql = new StringBuilder();

		sql.append("SELECT * FROM `").append(table.tableName)
				.append("` WHERE 1=1 ");

		// Appends the table's sort clause only when sort columns are defined.
		if (table.sortColumnList.size() > 0) {
			sql.append(table.getSortWords()).append(" ");
		}

		// For example, start 20 and every 10 append LIMIT 20, 10, which skips 20 rows and returns
		// up to 10. With start 0 no LIMIT is added.
		if (start > 0) {
			sql.append("LIMIT ").append(start).append(", ").append(every);
		}

		String temSql = sql.toString();
		LogUtils.i(temSql);

		return getBeanFromSql(database, beanClz, temSql);
	}

	/** 根据where条件查询 */
	private ArrayList<?> selectWhere(SQLiteDatabase database, Class<?> beanClz,
			String where) {
		StringBuilder sql = new StringBuilder();

		sql.append("SELECT * FROM `").append(table.tableName)
				.append("` WHERE 1=1 ");

		if (!StringUtils.isEmpty(where)) {
			sql.append(" AND ").append(where).append(" ");
		}

		if (table.sortColumnList.size() > 0) {
			sql.append(table.getSortWords()).append(" ");
		}

		String temSql = sql.toString();
		LogUtils.i(temSql);

		return getBeanFromSql(database, beanClz, temSql);
	}

	/** 根据where条件查询 */
	private ArrayList<?> selectSqlsWhere(SQLiteDatabase database, Class<?> beanClz,
			String... where) {
		// One query per fragment, each run separately. Unlike selectWhere, no sort clause is
		// added.
		ArrayList<Object> result = new ArrayList<>();
		for (String sqlWhere : where) {
			StringBuilder sql = new StringBuilder();

			sql.append("SELECT * FROM `").append(table.tableName)
					.append("` WHERE 1=1 ");

			if (!StringUtils.isEmpty(sqlWhere)) {
				sql.append(" AND ").append(sqlWhere).append(" ");
			}

			String temSql = sql.toString();
			LogUtils.w("查询where的sql语句："+temSql);

			result.addAll(getBeanFromSql(database, beanClz, temSql));
		}
		return result;
	}

	/** 根据where条件查询 */
	private ArrayList<?> selectSqlWhere(SQLiteDatabase database, Class<?> beanClz,
			String where) {
		// Same as selectWhere, but without the table's sort clause.
		StringBuilder sql = new StringBuilder();

		sql.append("SELECT * FROM `").append(table.tableName)
				.append("` WHERE 1=1 ");

		if (!StringUtils.isEmpty(where)) {
			sql.append(" AND ").append(where).append(" ");
		}

		String temSql = sql.toString();
		LogUtils.w("查询where的sql语句："+temSql);

		return getBeanFromSql(database, beanClz, temSql);
	}

	/** 根据主键查询Bean */
	private ArrayList<?> selectPrimaryKey(SQLiteDatabase database,
			Class<?> beanClz, String primaryId) {

		// Builds `pk`='id', with quotes in the id escaped, and reuses selectWhere, so the result
		// is a list of at most the matching rows.
		StringBuilder where = new StringBuilder();

		where.append("`").append(table.primaryColumn.finalName).append("`")
				.append("='").append(escapeSql(primaryId)).append("'");

		return selectWhere(database, beanClz, where.toString());
	}

	/** 查询一组Bean */
	private ArrayList<?> selectGroup(SQLiteDatabase database, Class<?> beanClz,
			String primaryId, String parentId, int start, int every) {
		// Runs on a relation table's operator, and beanClz is the element class. When that class
		// has no table of its own, the elements are basic values stored directly in i_content.
		Table childTable = DBManager.findTableByClass(beanClz);

		String sql = null;

		// 说明为基本类型的数组
		if (childTable == null) {
			// Only i_content is selected, because getDataFromSql reads column 0 of each row.
			sql = "SELECT `i_content` FROM `" + table.tableName
					+ "` WHERE `parent_id`='" + escapeSql(parentId) + "' ";
		}
		// 说明为Bean的数组 且查询所有
		else if (primaryId == null) {
			StringBuilder sql1 = new StringBuilder();

			sql1.append("SELECT * FROM `").append(childTable.tableName)
					.append("` WHERE 1=1");

			StringBuilder sql3 = new StringBuilder();

			// The subquery renames i_content to the child's primary key name and keeps the child
			// rows whose key appears among this parent's relation rows. For example, relation rows
			// ('p1','a') and ('p1','b') return the child rows with keys a and b.
			sql3.append("(SELECT `i_content` AS `")
					.append(childTable.primaryColumn.finalName).append("`")
					.append(" FROM `").append(table.tableName)
					.append("` WHERE `parent_id`='").append(escapeSql(parentId))
					.append("') ");

			sql = sql1.toString() + " AND `"
					+ childTable.primaryColumn.finalName + "` IN "
					+ sql3.toString();

			if (childTable.sortColumnList.size() > 0) {
				sql += childTable.getSortWords() + " ";
			}
		}
		// 说明为Bean的数组 查询单个
		else {

			// Loads a single bean by key, as a Model field does. primaryId is the key stored in
			// the owner's column, and this relation table is not consulted.
			StringBuilder sql1 = new StringBuilder();

			sql1.append("SELECT * FROM `").append(childTable.tableName)
					.append("` WHERE 1=1 AND `")
					.append(childTable.primaryColumn.finalName).append("`")
					.append("='").append(escapeSql(primaryId)).append("'");

			sql = sql1.toString();
		}

		if (start > 0) {
			sql = sql + "LIMIT " + start + ", " + every;
		}

		LogUtils.i(sql);

		// Basic elements are converted from text, while bean elements are built in full, including
		// their own nested fields.
		ArrayList<?> result = childTable == null ? getDataFromSql(database,
				beanClz, sql) : getBeanFromSql(database, beanClz, sql);

		return result;

	}

	/** 根据sql语句获取基本数据 */
	private ArrayList<?> getDataFromSql(SQLiteDatabase database,
			Class<?> beanClz, String sql) {
		ArrayList<Object> list = new ArrayList<Object>();

		// 读取内容
		Constructor<?> constructor = null;
		Cursor cursor = null;

		try {
			// Picks the wrapper's String constructor, which parses each stored text value. String
			// elements skip parsing and stay as String; char elements become Character.
			constructor = beanClz.equals(Byte.class) || beanClz.equals(Byte.TYPE) ? Byte.class.getConstructor(String.class)
					: beanClz.equals(Short.class) || beanClz.equals(Short.TYPE)? Short.class.getConstructor(String.class)
					: beanClz.equals(Integer.class) || beanClz.equals(Integer.TYPE) ? Integer.class.getConstructor(String.class)
					: beanClz.equals(Long.class) || beanClz.equals(Long.TYPE) ? Long.class.getConstructor(String.class)
					: beanClz.equals(Float.class) || beanClz.equals(Float.TYPE) ? Float.class.getConstructor(String.class)
					: beanClz.equals(Double.class) || beanClz.equals(Double.TYPE) ? Double.class.getConstructor(String.class)
					: beanClz.equals(Boolean.class) || beanClz.equals(Boolean.TYPE) ? Boolean.class.getConstructor(String.class)
					: beanClz.equals(BigDecimal.class) ? BigDecimal.class.getConstructor(String.class)
					: null;

			cursor = database.rawQuery(sql, null);

			LogUtils.i("select finished, count=" + cursor.getCount());

			while (cursor.moveToNext()) {
				// Column 0 is i_content, stored as text.
				String value = cursor.getString(0);

				if(beanClz.equals(String.class)){
					list.add(value);
				}else if(beanClz.equals(Character.TYPE) || beanClz.equals(Character.class)){
					list.add(value.charAt(0));
				}else{
					// For example, Integer's String constructor turns "42" into 42. When beanClz
					// matches no branch, constructor is null and this line throws, which the catch
					// below swallows.
					list.add(constructor.newInstance(value));
				}
			}
		} catch (Throwable e) {
			// Any failure stops the reading, and the list keeps the values read before it.
			e.printStackTrace();
		} finally {
			IOUtils.closeQuickly(cursor);
		}

		return list;
	}

	/** 根据sql语句获取Bean数据 */
	private ArrayList<T> getBeanFromSql(SQLiteDatabase database,
			Class<?> beanClz, String sql) {
		ArrayList<T> list = new ArrayList<T>();

		// 读取内容
		Constructor<T> constructor = null;
		Cursor cursor = null;

		try {
			// Requires a public no-argument constructor; without one the catch below returns an
			// empty list.
			@SuppressWarnings("unchecked")
			Constructor<T> temp = (Constructor<T>) beanClz.getConstructor();
			constructor = temp;

			cursor = database.rawQuery(sql, null);

			mQueryCursorList.add(cursor);

			LogUtils.i("select finished, count=" + cursor.getCount()
					+ ", beanClz:" + beanClz.getName());

			while (cursor.moveToNext()) {
				T tempBean = constructor.newInstance();

				String beanPrimarykeyId = "";

				List<Table.ColumnInfo> childColumnList;

				// 普通表：先读取主键
				if (table.tableType == Table.TableType.Normal) {
					// The primary key is read first because its value is the parent_id needed to
					// load the List and Array fields below.
					String primarykeyName = table.primaryColumn.finalName;

					Field primarykeyField = table.primaryColumn.field;

					setObjectValue(cursor, tempBean, primarykeyField,
							primarykeyName);

					beanPrimarykeyId = table.getPrimaryKeyValue(tempBean);

					childColumnList = (List) table.columnList;
				}
				// 关系表
				else {
					// A relation table reaches this branch through SelectGroup when the elements
					// have their own table; their columns and key then come from that element
					// table.
					Table childTable = DBManager.findTableByClass(beanClz);

					childColumnList = (List) (childTable == null ? table.columnList
							: childTable.columnList);

					if (childTable != null) {
						setObjectValue(cursor, tempBean, childTable.primaryColumn.field, childTable.primaryColumn.finalName);
						beanPrimarykeyId = Table.getBeanPrimaryKeyId(tempBean);
					}
				}

				// 对每一个字段进行处理
				for (int j = 0; j < childColumnList.size(); j++) {
					Table.ColumnInfo info = childColumnList.get(j);

					Field field = info.field;
					String columnName = info.finalName;
					field.setAccessible(true);

					Table temTable = info.relationTable;

					switch (info.type) {
					case Normal:
						setObjectValue(cursor, tempBean, field, columnName);
						break;

					case Model:
						// The column holds the referenced key, and SelectGroup with that key runs
						// selectGroup's single-bean branch. A null reference was saved as '', so
						// unless some row has an empty key, it loads back as null.
						String temColumnId = cursor.getString(cursor.getColumnIndex(info.finalName));

						ArrayList<?> arrayList = temTable.operator.operatorDatabase(
										OperatorType.SelectGroup, database,
										temColumnId, null, beanPrimarykeyId,
										info.componentType, 0, 0, null);

						field.set(tempBean,
								arrayList.size() > 0 ? arrayList.get(0) : null);
						break;

					case List:
						ArrayList<?> value = temTable.operator.operatorDatabase(OperatorType.SelectGroup,
								database, null, null, beanPrimarykeyId,info.componentType, 0, 0, null);

						field.set(tempBean, value);
						break;

					case Array:
						arrayList = temTable.operator.operatorDatabase(
								OperatorType.SelectGroup, database, null,
								null, beanPrimarykeyId, info.componentType, 0,
								0, null);

						// Array.set unboxes into primitive arrays; for example, Integer values 3
						// and 5 fill int[]{3, 5}.
						Object array = Array.newInstance(info.componentType,
								arrayList.size());

						for (int k = 0; k < arrayList.size(); k++) {
							Array.set(array, k, arrayList.get(k));
						}

						field.set(tempBean, array);
						break;
					}
				}

				list.add(tempBean);
			}
		} catch (IllegalStateException e) {
			// Both catches swallow the error, and the method returns the beans built before it.
			LogUtils.e("sql 查询 报错：", e.toString());
			e.printStackTrace();

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			// The cursor is dropped from the tracking list before it is closed, even when reading
			// failed.
			mQueryCursorList.remove(cursor);

			IOUtils.closeQuickly(cursor);
		}

		return list;
	}

	/** 将游标中指定列的值设置到对象的字段 */
	@SuppressWarnings("unchecked")
	private void setObjectValue(Cursor cursor, Object object, Field field,
			String columnName) throws Exception {
		// The reader is chosen by the field's declared type.
		int index = cursor.getColumnIndex(columnName);

		Class<?> type = field.getType();

		Object value = null;

		// 基本类型
		if (type.equals(Byte.class) || type.equals(Byte.TYPE)) {
			// The int is narrowed to a byte; for example, 300 becomes 44.
			value = (byte) cursor.getInt(index);
		} else if (type.equals(Integer.class) || type.equals(Integer.TYPE)
				|| type.equals(Boolean.class) || type.equals(Boolean.TYPE)) {
			// Booleans are read as int here and converted after the type checks.
			value = cursor.getInt(index);

		} else if (type.equals(Short.class) || type.equals(Short.TYPE)) {
			value = cursor.getShort(index);
		} else if (type.equals(Long.class) || type.equals(Long.TYPE)) {
			value = cursor.getLong(index);
		} else if (type.equals(Float.class) || type.equals(Float.TYPE)) {
			value = cursor.getFloat(index);
		} else if (type.equals(Double.class) || type.equals(Double.TYPE)) {
			value = cursor.getDouble(index);
		} else if (type.equals(Character.class) || type.equals(Character.TYPE)) {
			String temp = cursor.getString(index);
			// Empty or null text gives null; setting null into a primitive char field makes
			// Field.set throw.
			value = StringUtils.isEmpty(temp) ? null : temp.charAt(0);
		} else if (type.equals(String.class)) {
			value = cursor.getString(index);
		} else if (type.equals(Byte[].class) || type.equals(byte[].class)) {
			// Types not listed, such as BigDecimal, leave value null, and the field is set to
			// null.
			value = cursor.getBlob(index);
		}

		field.setAccessible(true);

		// 布尔类型
		if (type.equals(Boolean.TYPE) || type.equals(Boolean.class)) {
			// Only 1 counts as true; 0 and any other number give false.
			field.set(object, ((Integer) value) == 1 ? true : false);
		} else {
			field.set(object, value);
		}
	}

	/** 将数组字段的值转换为列表 */
	private ArrayList<Object> getListByValue(Class<?> componentType, Object value) {
		Object[] temList = null;

		// Primitive element types are boxed one element at a time. Reference element types are
		// cast to Object[] and wrapped as they are.
		if (DBManager.TYPE_MAP.containsKey(componentType)) {
			if (componentType.equals(byte.class)) {
				byte[] tempArray = (byte[]) value;

				Byte[] temArray = new Byte[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}

			} else if (componentType.equals(short.class)) {
				short[] tempArray = (short[]) value;

				Short[] temArray = new Short[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(int.class)) {
				int[] tempArray = (int[]) value;

				Integer[] temArray = new Integer[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(long.class)) {
				long[] tempArray = (long[]) value;

				Long[] temArray = new Long[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(float.class)) {
				float[] tempArray = (float[]) value;

				Float[] temArray = new Float[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(double.class)) {
				double[] tempArray = (double[]) value;

				Double[] temArray = new Double[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(boolean.class)) {
				boolean[] tempArray = (boolean[]) value;

				Boolean[] temArray = new Boolean[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = tempArray[i];
				}
			} else if (componentType.equals(char.class)) {
				char[] tempArray = (char[]) value;

				// Each char becomes a one-character String, the text form getDataFromSql reads
				// back for char elements.
				String[] temArray = new String[tempArray.length];
				temList = temArray;

				for (int i = 0; i < tempArray.length; i++) {
					temArray[i] = String.valueOf(tempArray[i]);
				}
			} else {
				temList = (Object[]) value;
			}
		} else {
			temList = (Object[]) value;
		}

		// The fixed-size Arrays.asList view is copied into a new ArrayList.
		return new ArrayList<Object>(Arrays.asList(temList));
	}
}
