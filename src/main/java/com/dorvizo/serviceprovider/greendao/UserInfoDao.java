/*
 * Maps UserInfo objects to rows of one SQLite table for greenDAO. createTable and dropTable issue
 * the DDL, bindValues copies the 32 fields into statement parameters, and the readEntity overloads
 * copy cursor columns back. Position is the shared contract: COLUMNS index i, Properties ordinal
 * i, statement parameter i+1 and cursor column offset+i all name the same field, so a new field
 * must sit at the same position in all four. The key is the nullable Long id, and after an insert
 * the generated row id is written back into the entity.
 */
package com.dorvizo.serviceprovider.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dorvizo.serviceprovider.network.domain.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * USER_INFO 表：登录用户（UserInfo），主键 _id，其余字段按 UserInfo 的字段顺序各占一列。
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The same name is also written literally into the createTable and dropTable SQL, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name,
     * which greenDAO query builders use to refer to columns. Each ordinal equals that column's
     * index in COLUMNS, and only Id has the primary-key flag set.
     */
    public static class Properties {
        /**
         * Maps to _id, which createTable declares INTEGER PRIMARY KEY, so SQLite uses it as the
         * row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
        public final static Property Password = new Property(4, String.class, "password", false, "PASSWORD");
        public final static Property Sessionid = new Property(5, String.class, "sessionid", false, "SESSIONID");
        public final static Property Head_img = new Property(6, String.class, "head_img", false, "HEAD_IMG");
        public final static Property Role = new Property(7, String.class, "role", false, "ROLE");
        public final static Property Position = new Property(8, String.class, "position", false, "POSITION");
        public final static Property Product_line_id = new Property(9, String.class, "product_line_id", false, "PRODUCT_LINE_ID");
        public final static Property Service_company = new Property(10, String.class, "service_company", false, "SERVICE_COMPANY");
        public final static Property Start_time = new Property(11, String.class, "start_time", false, "START_TIME");
        public final static Property Qualification = new Property(12, String.class, "qualification", false, "QUALIFICATION");
        public final static Property Business_license = new Property(13, String.class, "business_license", false, "BUSINESS_LICENSE");
        public final static Property Insurance = new Property(14, String.class, "insurance", false, "INSURANCE");
        public final static Property Staff_num = new Property(15, String.class, "staff_num", false, "STAFF_NUM");
        public final static Property Service_scope = new Property(16, String.class, "service_scope", false, "SERVICE_SCOPE");
        public final static Property Createtime = new Property(17, String.class, "createtime", false, "CREATETIME");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property Pid = new Property(19, String.class, "pid", false, "PID");
        public final static Property Service_pid = new Property(20, String.class, "service_pid", false, "SERVICE_PID");
        public final static Property Is_dispatch = new Property(21, String.class, "is_dispatch", false, "IS_DISPATCH");
        public final static Property Sex = new Property(22, String.class, "sex", false, "SEX");
        public final static Property Age = new Property(23, String.class, "age", false, "AGE");
        public final static Property Edu = new Property(24, String.class, "edu", false, "EDU");
        public final static Property Professional = new Property(25, String.class, "professional", false, "PROFESSIONAL");
        public final static Property Graduate_institution = new Property(26, String.class, "graduate_institution", false, "GRADUATE_INSTITUTION");
        public final static Property Work_year = new Property(27, String.class, "work_year", false, "WORK_YEAR");
        public final static Property Skill = new Property(28, String.class, "skill", false, "SKILL");
        public final static Property Number = new Property(29, String.class, "number", false, "NUMBER");
        public final static Property Is_logistics = new Property(30, String.class, "is_logistics", false, "IS_LOGISTICS");
        public final static Property Qualification_img = new Property(31, String.class, "qualification_img", false, "QUALIFICATION_IMG");
    }

    /**
     * DaoSession calls this with its own cloned config and itself as the session.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes _id as INTEGER PRIMARY KEY and every later COLUMNS entry as TEXT, so all 31 non-key
     * fields are stored as text.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "USER_INFO" and
        // does nothing when the table already exists. With false, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sql = new StringBuilder("CREATE TABLE " + constraint + "\"USER_INFO\" (\"_id\" INTEGER PRIMARY KEY");
        // The loop starts at 1 because COLUMNS[0] is _id, already written with its own type. It
        // adds 31 TEXT columns, for 32 in total.
        for (int i = 1; i < COLUMNS.length; i++) {
            sql.append(",\"").append(COLUMNS[i]).append("\" TEXT");
        }
        db.execSQL(sql.append(");").toString());
    }

    /**
     * With ifExists false, dropping a table that does not exist fails, so onUpgrade passes true.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    /**
     * Column names in Property ordinal order. In this class only createTable reads the array.
     */
    private static final String[] COLUMNS = {"_id", "USERID", "USERNAME", "TELEPHONE", "PASSWORD", "SESSIONID", "HEAD_IMG", "ROLE", "POSITION", "PRODUCT_LINE_ID", "SERVICE_COMPANY", "START_TIME", "QUALIFICATION", "BUSINESS_LICENSE", "INSURANCE", "STAFF_NUM", "SERVICE_SCOPE", "CREATETIME", "STATUS", "PID", "SERVICE_PID", "IS_DISPATCH", "SEX", "AGE", "EDU", "PROFESSIONAL", "GRADUATE_INSTITUTION", "WORK_YEAR", "SKILL", "NUMBER", "IS_LOGISTICS", "QUALIFICATION_IMG"};

    /**
     * Leaves the parameter unbound when the value is null. Because bindValues clears all bindings
     * first, that parameter goes to SQLite as NULL, and readEntity turns it back into null.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Bindings on a statement persist until cleared. Without this, a null field would keep the
        // value bound for an earlier entity whenever the same statement is reused.
        stmt.clearBindings();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next row id. For
        // example, the first insert into an empty table gets 1, which updateKeyAfterInsert then
        // stores in entity.id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // Parameters 2 to 32 follow COLUMNS order, each one higher than the field's Property
        // ordinal.
        bindString(stmt, 2, entity.userid);
        bindString(stmt, 3, entity.username);
        bindString(stmt, 4, entity.telephone);
        bindString(stmt, 5, entity.password);
        bindString(stmt, 6, entity.sessionid);
        bindString(stmt, 7, entity.head_img);
        bindString(stmt, 8, entity.role);
        bindString(stmt, 9, entity.position);
        bindString(stmt, 10, entity.product_line_id);
        bindString(stmt, 11, entity.service_company);
        bindString(stmt, 12, entity.start_time);
        bindString(stmt, 13, entity.qualification);
        bindString(stmt, 14, entity.business_license);
        bindString(stmt, 15, entity.insurance);
        bindString(stmt, 16, entity.staff_num);
        bindString(stmt, 17, entity.service_scope);
        bindString(stmt, 18, entity.createtime);
        bindString(stmt, 19, entity.status);
        bindString(stmt, 20, entity.pid);
        bindString(stmt, 21, entity.service_pid);
        bindString(stmt, 22, entity.is_dispatch);
        bindString(stmt, 23, entity.sex);
        bindString(stmt, 24, entity.age);
        bindString(stmt, 25, entity.edu);
        bindString(stmt, 26, entity.professional);
        bindString(stmt, 27, entity.graduate_institution);
        bindString(stmt, 28, entity.work_year);
        bindString(stmt, 29, entity.skill);
        bindString(stmt, 30, entity.number);
        bindString(stmt, 31, entity.is_logistics);
        bindString(stmt, 32, entity.qualification_img);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Wraps the Android statement so both overloads share the single binding sequence above.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's columns. The isNull check turns SQL
        // NULL into a null Long instead of whatever getLong would yield.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Creates an empty UserInfo and delegates to the three-argument overload, so both read
        // paths share one column mapping.
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // offset is the cursor index of this entity's first column. With offset 0, _id comes from
        // column 0 and qualification_img from column 31. Each column is checked with isNull first
        // so SQL NULL becomes Java null.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.userid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.username = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.telephone = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.password = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.sessionid = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.head_img = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.role = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.position = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.product_line_id = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.service_company = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.start_time = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.qualification = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.business_license = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.insurance = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.staff_num = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.service_scope = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.createtime = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.status = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.pid = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.service_pid = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.is_dispatch = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.sex = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.age = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.edu = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.professional = cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25);
        entity.graduate_institution = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        entity.work_year = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        entity.skill = cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28);
        entity.number = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        entity.is_logistics = cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30);
        entity.qualification_img = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity; for example, rowId 7 sets
        // entity.id to 7 and returns 7 as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // Returns null for a null entity as well as for an entity whose id was never set.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this reads entity.id directly, so the caller must pass a non-null entity.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares UserInfo instances updateable to the greenDAO base class.
        return true;
    }
}
